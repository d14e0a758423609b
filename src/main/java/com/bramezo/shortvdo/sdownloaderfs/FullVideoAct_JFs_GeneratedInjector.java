/*
 * Component method that fills the injected fields of a FullVideoAct_JFs.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface FullVideoAct_JFs_GeneratedInjector {
  void injectFullVideoAct_JFs(FullVideoAct_JFs fullVideoAct_JFs);
}
