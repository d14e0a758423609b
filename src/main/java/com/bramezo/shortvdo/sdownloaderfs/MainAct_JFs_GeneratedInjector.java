/*
 * Declares one void method that accepts a MainAct_JFs instance for injection.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface MainAct_JFs_GeneratedInjector {
  void injectMainAct_JFs(MainAct_JFs mainAct_JFs);
}
