/*
 * Lets the singleton component fill AppControllerFs's injected fields at start-up.
 */
package com.bramezo.shortvdo.helpfs;

public interface AppControllerFs_GeneratedInjector {
  void injectAppControllerFs(AppControllerFs appControllerFs);
}
