/*
 * ActivityC implements it, letting the activity's component fill these fields.
 */
package com.bramezo.shortvdo.sdownloaderfs;

/**
 * Component contract for AllPreviewAct_JFs field injection.
 */
public interface AllPreviewAct_JFs_GeneratedInjector {
  void injectAllPreviewAct_JFs(
      AllPreviewAct_JFs allPreviewAct_JFs);
}
