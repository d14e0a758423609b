/*
 * Supplies a SharedPreferences from HoyAppModule.mySharedPreference, given a Context from the
 * injected provider. The module alone picks the file and the mode. get() reads the Context and
 * calls the module each time, because this factory keeps no reference to the preferences.
 */
package com.bramezo.silvesterfs.utilsfs;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HoyAppModule_MySharedPreferenceFactory implements Factory<SharedPreferences> {
  private final HoyAppModule module;

  private final Provider<Context> contextProvider;

  public HoyAppModule_MySharedPreferenceFactory(HoyAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return mySharedPreference(module, contextProvider.get());
  }

  public static HoyAppModule_MySharedPreferenceFactory create(HoyAppModule module, Provider<Context> contextProvider) {
    return new HoyAppModule_MySharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences mySharedPreference(HoyAppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.mySharedPreference(context));
  }
}
