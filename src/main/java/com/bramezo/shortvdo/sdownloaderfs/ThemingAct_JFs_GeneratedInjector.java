package com.bramezo.shortvdo.sdownloaderfs;

/**
 * Declares the method a component uses to inject ThemingAct_JFs.
 */
public interface ThemingAct_JFs_GeneratedInjector {
  void injectThemingAct_JFs(ThemingAct_JFs themingAct_JFs);
}
