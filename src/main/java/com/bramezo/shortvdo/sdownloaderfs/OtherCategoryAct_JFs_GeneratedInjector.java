/*
 * Declares one void method that accepts an OtherCategoryAct_JFs instance for injection.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface OtherCategoryAct_JFs_GeneratedInjector {
  void injectOtherCategoryAct_JFs(OtherCategoryAct_JFs otherCategoryAct_JFs);
}
