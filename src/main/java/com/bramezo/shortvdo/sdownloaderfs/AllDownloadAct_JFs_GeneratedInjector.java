/*
 * Adds to ActivityC the method that fills AllDownloadAct_JFs's injected fields.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface AllDownloadAct_JFs_GeneratedInjector {
  void injectAllDownloadAct_JFs(AllDownloadAct_JFs allDownloadAct_JFs);
}
