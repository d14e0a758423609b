/*
 * Shorthand setters for a view's visibility, offered both as extensions and as plain functions
 * that take the view.
 */
package com.bramezo.silvesterfs.utilsfs

import android.view.View

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

/** Shown when beVisible is true, gone otherwise. */
fun View.beVisibleIf(beVisible: Boolean) = if (beVisible) beVisible() else beGone()

/** The same helpers called with the view as their first argument. */
@JvmName("beVisibleIfView")
fun beVisibleIf(view: View, beVisible: Boolean) = view.beVisibleIf(beVisible)

/**
 * The JvmName is needed because this function and the extension beVisible would both compile to a
 * static beVisible(View) in the same file class. The same applies to beGone and beVisibleIf.
 */
@JvmName("beVisibleView")
fun beVisible(view: View) = view.beVisible()

@JvmName("beGoneView")
fun beGone(view: View) = view.beGone()

/** Gone when beGone is true, shown otherwise. */
fun View.beGoneIf(beGone: Boolean) = beVisibleIf(!beGone)
