/*
 * Registers LoginVModelFs with Hilt's ViewModel support. BindsModule adds the view model to a map
 * of ViewModel instances, keyed by its fully qualified class name. KeyModule adds the same name to
 * a set of strings. Renaming or moving the class means updating both strings.
 */
package com.bramezo.shortvdo.viewmodelsfs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginVModelFs_HiltModules {
  private LoginVModelFs_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bramezo.shortvdo.viewmodelsfs.LoginVModelFs")
    public abstract ViewModel binds(LoginVModelFs vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bramezo.shortvdo.viewmodelsfs.LoginVModelFs";
    }
  }
}
