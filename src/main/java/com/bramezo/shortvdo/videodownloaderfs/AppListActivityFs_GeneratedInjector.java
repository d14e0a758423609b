/*
 * Declares the injection point Hilt uses to fill the injected fields of an AppListActivityFs.
 */
package com.bramezo.shortvdo.videodownloaderfs;

public interface AppListActivityFs_GeneratedInjector {
  void injectAppListActivityFs(AppListActivityFs appListActivityFs);
}
