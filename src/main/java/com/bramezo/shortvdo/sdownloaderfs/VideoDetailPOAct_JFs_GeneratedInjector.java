package com.bramezo.shortvdo.sdownloaderfs;

/**
 * Declares the method a component uses to inject VideoDetailPOAct_JFs.
 */
public interface VideoDetailPOAct_JFs_GeneratedInjector {
  void injectVideoDetailPOAct_JFs(VideoDetailPOAct_JFs videoDetailPOAct_JFs);
}
