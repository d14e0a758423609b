/*
 * Click callback carrying the view, a nullable Int and a position.
 */
package com.bramezo.shortvdo.wastickersfs.Interfacefs

import android.view.View

interface OnClickLIstnerFs {
    fun onClick(v: View?, image: Int?, pos: Int)
}
