/*
 * The Hilt component implements this; Hilt_VideoFragmentSFs uses it for injection.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs;

public interface VideoFragmentSFs_GeneratedInjector {
  void injectVideoFragmentSFs(VideoFragmentSFs videoFragmentSFs);
}
