/*
 * Overrides only the injection hook of AllPreviewAct_JFs, using the inherited generatedComponent
 * cast to the MyUploadPreviewAct_JFs injector.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class MyUploadPreviewAct_JFs, whose superclass is itself an entry point: only the injection is its own.
 */
public abstract class Hilt_MyUploadPreviewAct_JFs extends AllPreviewAct_JFs {
  private boolean injected = false;

  Hilt_MyUploadPreviewAct_JFs() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // This class keeps its own flag, set before the call, so that a repeat call never injects
      // twice.
      injected = true;
      ((MyUploadPreviewAct_JFs_GeneratedInjector) this.generatedComponent()).injectMyUploadPreviewAct_JFs(UnsafeCasts.<MyUploadPreviewAct_JFs>unsafeCast(this));
    }
  }
}
