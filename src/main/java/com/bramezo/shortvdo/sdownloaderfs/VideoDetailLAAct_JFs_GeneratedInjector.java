package com.bramezo.shortvdo.sdownloaderfs;

/**
 * Declares the method a component uses to inject VideoDetailLAAct_JFs.
 */
public interface VideoDetailLAAct_JFs_GeneratedInjector {
  void injectVideoDetailLAAct_JFs(VideoDetailLAAct_JFs videoDetailLAAct_JFs);
}
