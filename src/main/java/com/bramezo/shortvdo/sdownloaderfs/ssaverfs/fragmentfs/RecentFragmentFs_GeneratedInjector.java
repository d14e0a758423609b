/*
 * Implemented by the Hilt component; Hilt_RecentFragmentFs calls it to inject.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs;

public interface RecentFragmentFs_GeneratedInjector {
  void injectRecentFragmentFs(RecentFragmentFs recentFragmentFs);
}
