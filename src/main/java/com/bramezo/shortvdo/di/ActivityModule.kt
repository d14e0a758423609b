/*
 * Declares an empty Dagger module object with no provider methods.
 */
package com.bramezo.shortvdo.di

import dagger.Module

@Module
object ActivityModule
