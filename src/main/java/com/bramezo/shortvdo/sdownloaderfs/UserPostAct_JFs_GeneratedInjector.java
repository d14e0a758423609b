package com.bramezo.shortvdo.sdownloaderfs;

/**
 * Declares the method a component uses to inject UserPostAct_JFs.
 */
public interface UserPostAct_JFs_GeneratedInjector {
  void injectUserPostAct_JFs(UserPostAct_JFs userPostAct_JFs);
}
