/*
 * Declares the injection point Hilt uses to fill the injected fields of a PastUrlActivityFs.
 */
package com.bramezo.shortvdo.videodownloaderfs;

public interface PastUrlActivityFs_GeneratedInjector {
  void injectPastUrlActivityFs(PastUrlActivityFs pastUrlActivityFs);
}
