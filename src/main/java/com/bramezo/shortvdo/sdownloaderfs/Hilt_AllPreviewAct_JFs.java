/*
 * Base of AllPreviewAct_JFs, placed between it and BaseActivityKFs. It creates the activity's
 * component manager on demand, injects the activity's fields from the component at the start of
 * onCreate(), and supplies Hilt's ViewModel factory. Hilt_AllPreviewNotificationAct_JFs extends
 * AllPreviewAct_JFs and overrides inject(). For that subclass, the component lookup and the
 * onCreate order here are kept, but its own injector method runs instead.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.bramezo.shortvdo.basefs.BaseActivityKFs;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class AllPreviewAct_JFs: it injects the activity from its component before onCreate.
 */
public abstract class Hilt_AllPreviewAct_JFs extends BaseActivityKFs implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AllPreviewAct_JFs() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs ahead of the onCreate of BaseActivityKFs, so the fields injected here are set before
    // that set-up starts.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Overridable; componentManager() calls it only while no manager is stored.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Guarded by its own flag; once the flag is set, later calls return without touching the
      // component.
      injected = true;
      ((AllPreviewAct_JFs_GeneratedInjector) this.generatedComponent()).injectAllPreviewAct_JFs(UnsafeCasts.<AllPreviewAct_JFs>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
