/*
 * Registers MainActivityVModelFs with Hilt's ViewModel support. BindsModule adds the view model to
 * a ViewModel map, keyed by its fully qualified class name. KeyModule adds the same name to a
 * string set. Both strings must change together if the class is renamed or moved.
 */
package com.bramezo.shortvdo.viewmodelsfs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityVModelFs_HiltModules {
  private MainActivityVModelFs_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bramezo.shortvdo.viewmodelsfs.MainActivityVModelFs")
    public abstract ViewModel binds(MainActivityVModelFs vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bramezo.shortvdo.viewmodelsfs.MainActivityVModelFs";
    }
  }
}
