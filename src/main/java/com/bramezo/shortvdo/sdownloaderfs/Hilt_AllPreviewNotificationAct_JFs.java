/*
 * Replaces the inherited inject() so that AllPreviewNotificationAct_JFs is filled through its own
 * component method. onCreate(), the component manager and the ViewModel factory of
 * Hilt_AllPreviewAct_JFs are reused unchanged.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class AllPreviewNotificationAct_JFs, whose superclass is itself an entry point: only the injection is its own.
 */
public abstract class Hilt_AllPreviewNotificationAct_JFs extends AllPreviewAct_JFs {
  /**
   * Its own flag: on this path the parent's private flag is never set.
   */
  private boolean injected = false;

  Hilt_AllPreviewNotificationAct_JFs() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AllPreviewNotificationAct_JFs_GeneratedInjector) this.generatedComponent()).injectAllPreviewNotificationAct_JFs(UnsafeCasts.<AllPreviewNotificationAct_JFs>unsafeCast(this));
    }
  }
}
