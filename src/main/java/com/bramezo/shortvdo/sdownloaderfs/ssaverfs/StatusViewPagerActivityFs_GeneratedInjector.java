/*
 * Declares the call, reached by casting the activity's component, that injects
 * StatusViewPagerActivityFs.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs;

public interface StatusViewPagerActivityFs_GeneratedInjector {
  void injectStatusViewPagerActivityFs(StatusViewPagerActivityFs statusViewPagerActivityFs);
}
