package com.bramezo.shortvdo.sdownloaderfs;

/**
 * Declares the method a component uses to inject TagCategoryAct_JFs.
 */
public interface TagCategoryAct_JFs_GeneratedInjector {
  void injectTagCategoryAct_JFs(TagCategoryAct_JFs tagCategoryAct_JFs);
}
