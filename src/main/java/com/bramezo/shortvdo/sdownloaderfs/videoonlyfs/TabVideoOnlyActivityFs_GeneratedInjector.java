/*
 * Declares the single call the component uses to fill TabVideoOnlyActivityFs's fields.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs;

public interface TabVideoOnlyActivityFs_GeneratedInjector {
  void injectTabVideoOnlyActivityFs(TabVideoOnlyActivityFs tabVideoOnlyActivityFs);
}
