/*
 * The Hilt component implements this; Hilt_HelpFragmentFs casts to it to inject.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs;

public interface HelpFragmentFs_GeneratedInjector {
  void injectHelpFragmentFs(HelpFragmentFs helpFragmentFs);
}
