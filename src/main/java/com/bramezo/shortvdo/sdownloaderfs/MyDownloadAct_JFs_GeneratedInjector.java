/*
 * Declares one void method that accepts a MyDownloadAct_JFs instance for injection.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface MyDownloadAct_JFs_GeneratedInjector {
  void injectMyDownloadAct_JFs(MyDownloadAct_JFs myDownloadAct_JFs);
}
