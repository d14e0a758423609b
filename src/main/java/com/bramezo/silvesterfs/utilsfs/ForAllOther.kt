/*
 * Dagger qualifier that keeps the tagged API service bindings apart from the unqualified ones.
 */
package com.bramezo.silvesterfs.utilsfs

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ForAllOther
