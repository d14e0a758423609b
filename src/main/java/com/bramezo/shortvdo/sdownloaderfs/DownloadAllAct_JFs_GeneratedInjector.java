/*
 * Component method that sets the injected fields of a DownloadAllAct_JFs instance.
 */
package com.bramezo.shortvdo.sdownloaderfs;

/**
 * Component contract for DownloadAllAct_JFs field injection.
 */
public interface DownloadAllAct_JFs_GeneratedInjector {
  void injectDownloadAllAct_JFs(
      DownloadAllAct_JFs downloadAllAct_JFs);
}
