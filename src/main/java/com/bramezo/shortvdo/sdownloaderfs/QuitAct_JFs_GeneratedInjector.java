/*
 * Declares one void method that accepts a QuitAct_JFs instance for injection.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface QuitAct_JFs_GeneratedInjector {
  void injectQuitAct_JFs(QuitAct_JFs quitAct_JFs);
}
