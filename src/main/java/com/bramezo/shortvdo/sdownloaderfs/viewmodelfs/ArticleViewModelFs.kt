/*
 * Empty ViewModel that holds no state and defines no behaviour.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewmodelfs

import androidx.lifecycle.ViewModel

class ArticleViewModelFs : ViewModel()
