/*
 * Declares one void method that accepts a LanguageSelectionAct_JFs instance for injection.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface LanguageSelectionAct_JFs_GeneratedInjector {
  void injectLanguageSelectionAct_JFs(LanguageSelectionAct_JFs languageSelectionAct_JFs);
}
