/*
 * Copies three dependencies into a GameInTagAct_JFs object through Dagger's MembersInjector
 * contract. The constructor or the static create factory stores one Provider per dependency.
 * injectMembers later pulls a value from each provider and routes it through a static setter that
 * assigns the matching field on the target. The setters are public and static, so a caller can set
 * one field without building an injector.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import com.bramezo.silvesterfs.db.HoyImpHelper;
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameInTagAct_JFs_MembersInjector implements MembersInjector<GameInTagAct_JFs> {
  /**
   * Supplies the object written to prefenrencUtils; the two provider fields below feed their own
   * fields the same way.
   */
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  private final Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider;

  private final Provider<HoyImpHelper> hoyImpHelperProvider;

  public GameInTagAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider,
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider,
      Provider<HoyImpHelper> hoyImpHelperProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.prefenrencHoyMyPreferenceManagerProvider = prefenrencHoyMyPreferenceManagerProvider;
    this.hoyImpHelperProvider = hoyImpHelperProvider;
  }

  public static MembersInjector<GameInTagAct_JFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider,
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider,
      Provider<HoyImpHelper> hoyImpHelperProvider) {
    return new GameInTagAct_JFs_MembersInjector(prefenrencUtilsProvider, prefenrencHoyMyPreferenceManagerProvider, hoyImpHelperProvider);
  }

  @Override
  public void injectMembers(GameInTagAct_JFs instance) {
    // Fields are filled in a fixed order: utilities, then preference manager, then HoyImpHelper.
    // get() runs once per field on each call. If one get() throws, the fields after it stay
    // unassigned.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectPrefenrencHoyMyPreferenceManager(instance, prefenrencHoyMyPreferenceManagerProvider.get());
    injectHoyImpHelper(instance, hoyImpHelperProvider.get());
  }

  public static void injectPrefenrencUtils(GameInTagAct_JFs instance,
      UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectPrefenrencHoyMyPreferenceManager(GameInTagAct_JFs instance,
      HoyMyPreferenceManagerFs prefenrencHoyMyPreferenceManager) {
    instance.prefenrencHoyMyPreferenceManager = prefenrencHoyMyPreferenceManager;
  }

  public static void injectHoyImpHelper(GameInTagAct_JFs instance, HoyImpHelper hoyImpHelper) {
    instance.hoyImpHelper = hoyImpHelper;
  }
}
