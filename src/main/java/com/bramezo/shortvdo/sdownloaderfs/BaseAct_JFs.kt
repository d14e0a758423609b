package com.bramezo.shortvdo.sdownloaderfs

import androidx.viewbinding.ViewBinding
import com.bramezo.shortvdo.basefs.BaseActivityKFs

/**
 * Base of the screens that name their binding type: the same set-up as BaseActivityKFs
 * (theme, content from geViewBinding(), language, then observeViewModel()).
 */
abstract class BaseAct_JFs<VB : ViewBinding> : BaseActivityKFs()
