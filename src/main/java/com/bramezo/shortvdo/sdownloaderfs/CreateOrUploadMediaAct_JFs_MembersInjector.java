/*
 * Injects the three dependencies of CreateOrUploadMediaAct_JFs: the preference manager, the
 * HoyImpHelper and the UtilsFs. The constructor, create() and injectMembers() all take them in
 * that order, which differs from the other activity injectors here, where UtilsFs comes second.
 * The distinct Provider types keep a caller from swapping them.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import com.bramezo.silvesterfs.db.HoyImpHelper;
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateOrUploadMediaAct_JFs_MembersInjector implements MembersInjector<CreateOrUploadMediaAct_JFs> {
  private final Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider;

  private final Provider<HoyImpHelper> hoyImpHelperProvider;

  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public CreateOrUploadMediaAct_JFs_MembersInjector(Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider, Provider<HoyImpHelper> hoyImpHelperProvider, Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencHoyMyPreferenceManagerProvider = prefenrencHoyMyPreferenceManagerProvider;
    this.hoyImpHelperProvider = hoyImpHelperProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  /**
   * Equivalent to the constructor; the same injector may fill many instances.
   */
  public static MembersInjector<CreateOrUploadMediaAct_JFs> create(Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider, Provider<HoyImpHelper> hoyImpHelperProvider, Provider<UtilsFs> prefenrencUtilsProvider) {
    return new CreateOrUploadMediaAct_JFs_MembersInjector(prefenrencHoyMyPreferenceManagerProvider, hoyImpHelperProvider, prefenrencUtilsProvider);
  }

  /**
   * Values are fetched at injection time, one from each Provider, in the order preference manager,
   * HoyImpHelper, UtilsFs. An exception from any get() leaves the later fields unset.
   */
  @Override
  public void injectMembers(CreateOrUploadMediaAct_JFs instance) {
    injectPrefenrencHoyMyPreferenceManager(instance, prefenrencHoyMyPreferenceManagerProvider.get());
    injectHoyImpHelper(instance, hoyImpHelperProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencHoyMyPreferenceManager(CreateOrUploadMediaAct_JFs instance, HoyMyPreferenceManagerFs prefenrencHoyMyPreferenceManager) {
    instance.prefenrencHoyMyPreferenceManager = prefenrencHoyMyPreferenceManager;
  }

  public static void injectHoyImpHelper(CreateOrUploadMediaAct_JFs instance, HoyImpHelper hoyImpHelper) {
    instance.hoyImpHelper = hoyImpHelper;
  }

  /**
   * Plain field write that can be used on its own, for example to give one activity a different
   * UtilsFs.
   */
  public static void injectPrefenrencUtils(CreateOrUploadMediaAct_JFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
