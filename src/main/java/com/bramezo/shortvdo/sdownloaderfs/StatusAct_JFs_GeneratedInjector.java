package com.bramezo.shortvdo.sdownloaderfs;

/**
 * Declares the method a component uses to inject StatusAct_JFs.
 */
public interface StatusAct_JFs_GeneratedInjector {
  void injectStatusAct_JFs(StatusAct_JFs statusAct_JFs);
}
