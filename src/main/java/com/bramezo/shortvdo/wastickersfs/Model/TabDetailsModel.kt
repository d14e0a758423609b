/*
 * Pairs a mutable tabName with the Fragment fixed at construction.
 */
package com.bramezo.shortvdo.wastickersfs.Model

import androidx.fragment.app.Fragment

class TabDetailsModel(
    var tabName: String,
    val fragment: Fragment
)
