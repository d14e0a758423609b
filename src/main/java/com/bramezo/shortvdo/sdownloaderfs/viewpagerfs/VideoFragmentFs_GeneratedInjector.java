/*
 * The generated component implements this, and Hilt_VideoFragmentFs casts to it to inject the
 * fragment.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs;

/**
 * Component contract for VideoFragmentFs field injection.
 */
public interface VideoFragmentFs_GeneratedInjector {
  void injectVideoFragmentFs(
      VideoFragmentFs videoFragmentFs);
}
