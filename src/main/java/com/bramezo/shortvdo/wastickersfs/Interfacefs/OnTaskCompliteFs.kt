/*
 * Argument-free callback that signals an operation has finished.
 */
package com.bramezo.shortvdo.wastickersfs.Interfacefs

interface OnTaskCompliteFs {
    fun onFinish()
}
