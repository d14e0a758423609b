/*
 * Declares the one call through which the component fills FullVideoActivityVideoOnlyFs's fields.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs;

public interface FullVideoActivityVideoOnlyFs_GeneratedInjector {
  void injectFullVideoActivityVideoOnlyFs(FullVideoActivityVideoOnlyFs fullVideoActivityVideoOnlyFs);
}
