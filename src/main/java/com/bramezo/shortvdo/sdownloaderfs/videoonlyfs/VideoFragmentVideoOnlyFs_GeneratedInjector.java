/*
 * Lists the one call the component makes to fill VideoFragmentVideoOnlyFs's fields; its base class
 * casts the component to this type.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs;

/**
 * Component contract for VideoFragmentVideoOnlyFs field injection.
 */
public interface VideoFragmentVideoOnlyFs_GeneratedInjector {
  void injectVideoFragmentVideoOnlyFs(
      VideoFragmentVideoOnlyFs videoFragmentVideoOnlyFs);
}
