package com.bramezo.shortvdo.sdownloaderfs;

/**
 * Declares the method a component uses to inject VideoLogin_JFs.
 */
public interface VideoLogin_JFs_GeneratedInjector {
  void injectVideoLogin_JFs(VideoLogin_JFs videoLogin_JFs);
}
