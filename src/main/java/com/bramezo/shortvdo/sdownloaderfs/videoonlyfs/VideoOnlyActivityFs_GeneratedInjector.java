/*
 * Declares the one call through which the component fills VideoOnlyActivityFs's fields.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs;

public interface VideoOnlyActivityFs_GeneratedInjector {
  void injectVideoOnlyActivityFs(VideoOnlyActivityFs videoOnlyActivityFs);
}
