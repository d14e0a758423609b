/*
 * Component method that fills the injected fields of a GameInTagAct_JFs.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface GameInTagAct_JFs_GeneratedInjector {
  void injectGameInTagAct_JFs(GameInTagAct_JFs gameInTagAct_JFs);
}
