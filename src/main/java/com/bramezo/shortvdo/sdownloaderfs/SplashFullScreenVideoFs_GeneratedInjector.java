/*
 * Declares one void method that accepts a SplashFullScreenVideoFs instance for injection.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface SplashFullScreenVideoFs_GeneratedInjector {
  void injectSplashFullScreenVideoFs(
      SplashFullScreenVideoFs splashFullScreenVideoFs);
}
