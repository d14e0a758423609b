/*
 * Declares the call, reached by casting the activity's component, that injects
 * StatusFullVideoActivityFs.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs;

public interface StatusFullVideoActivityFs_GeneratedInjector {
  void injectStatusFullVideoActivityFs(StatusFullVideoActivityFs statusFullVideoActivityFs);
}
