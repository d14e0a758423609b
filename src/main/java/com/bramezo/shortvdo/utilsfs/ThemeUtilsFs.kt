/*
 * Top-level helpers for themes, colours, drawables and the app folder. Each Context extension has
 * a @JvmName so that Java sees it apart from the two-argument function with the same Kotlin name.
 */
package com.bramezo.shortvdo.utilsfs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.bramezo.shortvdo.R
import java.io.File

/** The theme the user picked (a style id stored by the theme screen), the default one otherwise. */
fun getThemeId(context: Context): Int = UtilsFs(context).getSelectedTHEME()

fun getMyDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

/**
 * Both functions would compile to getMyDrawable(Context, int); the JvmName keeps the JVM
 * signatures apart.
 */
@JvmName("myDrawableOf")
fun Context.getMyDrawable(id: Int): Drawable? = getMyDrawable(this, id)

/** The colour a theme attribute resolves to in this context's theme. */
fun themeColornew(context: Context, attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    // A non-zero resourceId means the attribute points to a colour resource, which is loaded.
    // Otherwise value.data already holds the colour. An attribute the theme lacks leaves both 0,
    // so the result is 0, a transparent colour.
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}

/**
 * Avoids the same signature clash as getMyDrawable.
 */
@JvmName("themeColorOf")
fun Context.themeColornew(attr: Int): Int = themeColornew(this, attr)

/** Text colour from a colour value. */
fun setTexttColorN(view: TextView, color: Int) = view.setTextColor(color)

/** Text colour from a colour resource. */
fun setTexttColor(view: TextView, colorRes: Int) =
    view.setTextColor(ContextCompat.getColor(view.context, colorRes))

/** Tints the compound drawables with a colour value. */
fun setDrawableColorN(view: TextView, color: Int) =
    TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color))

/** Tints the compound drawables with a colour resource. */
fun setDrawableColor(view: TextView, colorRes: Int) =
    setDrawableColorN(view, ContextCompat.getColor(view.context, colorRes))

/** Where the app keeps its folder from Android Q on: its own external files. */
fun Context.qpath(): File? = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)

fun Context.appName(): String = getString(R.string.app_name)
