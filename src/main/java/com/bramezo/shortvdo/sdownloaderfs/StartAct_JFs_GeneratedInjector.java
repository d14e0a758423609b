package com.bramezo.shortvdo.sdownloaderfs;

/**
 * Declares the method a component uses to inject StartAct_JFs.
 */
public interface StartAct_JFs_GeneratedInjector {
  void injectStartAct_JFs(StartAct_JFs startAct_JFs);
}
