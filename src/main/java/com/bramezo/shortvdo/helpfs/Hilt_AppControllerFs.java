/*
 * Base class of AppControllerFs. It hands out the singleton component lazily through
 * ApplicationComponentManager, and onCreate fills the application's injected fields before the
 * framework's own onCreate runs.
 */
package com.bramezo.shortvdo.helpfs;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated
 * class AppControllerFs: it builds the app's component and injects the application.
 */
public abstract class Hilt_AppControllerFs extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier only runs on the first generatedComponent call, and ApplicationComponentManager
   * keeps the result, so the graph is built once per process. The application itself serves as the
   * context for ApplicationContextModule.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppControllerFs_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AppControllerFs.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Every caller gets the same SingletonC instance, cast to whichever entry point it needs.
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // AppControllerFs extends Hilt_AppControllerFs
    ((AppControllerFs_GeneratedInjector) generatedComponent()).injectAppControllerFs(UnsafeCasts.<AppControllerFs>unsafeCast(this));
    // Injection comes first, so an overriding onCreate that calls super first can use its injected
    // fields right after.
    super.onCreate();
  }
}
