/*
 * Registers the splash view model with Hilt: BindsModule puts the instance into a map of ViewModel
 * keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package com.bramezo.silvesterfs.viewmodelfs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HoySplashVModelVFs_HiltModules {
  private HoySplashVModelVFs_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.bramezo.silvesterfs.viewmodelfs.HoySplashVModelVFs")
    public abstract ViewModel binds(HoySplashVModelVFs vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bramezo.silvesterfs.viewmodelfs.HoySplashVModelVFs";
    }
  }
}
