/*
 * Registers SplashVModelFs with Hilt's ViewModel support. BindsModule adds the view model to a
 * ViewModel map under its fully qualified class name. KeyModule adds the same name to a string
 * set. Renaming or moving the class means updating both strings.
 */
package com.bramezo.shortvdo.viewmodelsfs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashVModelFs_HiltModules {
  private SplashVModelFs_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bramezo.shortvdo.viewmodelsfs.SplashVModelFs")
    public abstract ViewModel binds(SplashVModelFs vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bramezo.shortvdo.viewmodelsfs.SplashVModelFs";
    }
  }
}
