/*
 * Fills three fields of a MyUploadPreviewAct_JFs object with values taken from Dagger Providers.
 * The constructor or the static create factory stores one provider per field. injectMembers pulls
 * a value from each provider and passes it to a public static setter that writes the matching
 * field. These setters can also be called alone to set a single field.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import com.bramezo.silvesterfs.db.HoyImpHelper;
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUploadPreviewAct_JFs_MembersInjector implements MembersInjector<MyUploadPreviewAct_JFs> {
  /**
   * Supplies the object written to prefenrencUtils; the next two provider fields feed the
   * preference manager and HoyImpHelper fields.
   */
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  private final Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider;

  private final Provider<HoyImpHelper> hoyImpHelperProvider;

  public MyUploadPreviewAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider,
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider,
      Provider<HoyImpHelper> hoyImpHelperProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.prefenrencHoyMyPreferenceManagerProvider = prefenrencHoyMyPreferenceManagerProvider;
    this.hoyImpHelperProvider = hoyImpHelperProvider;
  }

  public static MembersInjector<MyUploadPreviewAct_JFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider,
      Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider,
      Provider<HoyImpHelper> hoyImpHelperProvider) {
    return new MyUploadPreviewAct_JFs_MembersInjector(prefenrencUtilsProvider, prefenrencHoyMyPreferenceManagerProvider, hoyImpHelperProvider);
  }

  @Override
  public void injectMembers(MyUploadPreviewAct_JFs instance) {
    // Order is utilities, preference manager, then HoyImpHelper. Each provider is asked once per
    // call, and a throwing get() leaves the later fields unassigned.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectPrefenrencHoyMyPreferenceManager(instance, prefenrencHoyMyPreferenceManagerProvider.get());
    injectHoyImpHelper(instance, hoyImpHelperProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null value is stored as given.
   */
  public static void injectPrefenrencUtils(MyUploadPreviewAct_JFs instance,
      UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectPrefenrencHoyMyPreferenceManager(MyUploadPreviewAct_JFs instance,
      HoyMyPreferenceManagerFs prefenrencHoyMyPreferenceManager) {
    instance.prefenrencHoyMyPreferenceManager = prefenrencHoyMyPreferenceManager;
  }

  public static void injectHoyImpHelper(MyUploadPreviewAct_JFs instance,
      HoyImpHelper hoyImpHelper) {
    instance.hoyImpHelper = hoyImpHelper;
  }
}
