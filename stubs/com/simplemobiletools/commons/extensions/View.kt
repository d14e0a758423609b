/*
 * Stand-in for simplemobiletools commons (not served here): the view extensions the app calls.
 */
package com.simplemobiletools.commons.extensions

import android.view.View

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}
