/*
 * One method that the component implements; the caller passes the activity whose fields get
 * filled.
 */
package com.bramezo.shortvdo.sdownloaderfs.newstempfs;

/**
 * Component contract for NewsActivityFs field injection.
 */
public interface NewsActivityFs_GeneratedInjector {
  void injectNewsActivityFs(
      NewsActivityFs newsActivityFs);
}
