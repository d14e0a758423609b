/*
 * Hilt_FullScreeeeenvaFs casts its activity component to this interface and calls it once per
 * activity.
 */
package com.bramezo.silvesterfs.activityfs;

/**
 * Component contract for FullScreeeeenvaFs field injection.
 */
public interface FullScreeeeenvaFs_GeneratedInjector {
  void injectFullScreeeeenvaFs(
      FullScreeeeenvaFs fullScreeeeenvaFs);
}
