/*
 * Writes the three dependencies of an AllPreviewNotificationAct_JFs straight into the activity's
 * fields: the HoyMyPreferenceManagerFs, the UtilsFs and the HoyImpHelper. The Providers are kept
 * at construction and asked for values only inside injectMembers(), once for each instance that is
 * filled. Each static setter writes one field and can be used without an injector.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import com.bramezo.silvesterfs.db.HoyImpHelper;
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllPreviewNotificationAct_JFs_MembersInjector implements MembersInjector<AllPreviewNotificationAct_JFs> {
  private final Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider;

  private final Provider<UtilsFs> prefenrencUtilsProvider;

  private final Provider<HoyImpHelper> hoyImpHelperProvider;

  public AllPreviewNotificationAct_JFs_MembersInjector(Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider, Provider<UtilsFs> prefenrencUtilsProvider, Provider<HoyImpHelper> hoyImpHelperProvider) {
    this.prefenrencHoyMyPreferenceManagerProvider = prefenrencHoyMyPreferenceManagerProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.hoyImpHelperProvider = hoyImpHelperProvider;
  }

  /**
   * Static factory that matches the constructor; one injector can fill any number of activities.
   */
  public static MembersInjector<AllPreviewNotificationAct_JFs> create(Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider, Provider<UtilsFs> prefenrencUtilsProvider, Provider<HoyImpHelper> hoyImpHelperProvider) {
    return new AllPreviewNotificationAct_JFs_MembersInjector(prefenrencHoyMyPreferenceManagerProvider, prefenrencUtilsProvider, hoyImpHelperProvider);
  }

  /**
   * Fields are filled in the order preference manager, UtilsFs, HoyImpHelper; if one Provider
   * throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(AllPreviewNotificationAct_JFs instance) {
    injectPrefenrencHoyMyPreferenceManager(instance, prefenrencHoyMyPreferenceManagerProvider.get());
    // observeViewModel() in AllPreviewNotificationAct_JFs reads regIdVdo from this field, so the
    // field must be set before that method runs.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectHoyImpHelper(instance, hoyImpHelperProvider.get());
  }

  public static void injectPrefenrencHoyMyPreferenceManager(AllPreviewNotificationAct_JFs instance, HoyMyPreferenceManagerFs prefenrencHoyMyPreferenceManager) {
    instance.prefenrencHoyMyPreferenceManager = prefenrencHoyMyPreferenceManager;
  }

  public static void injectPrefenrencUtils(AllPreviewNotificationAct_JFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectHoyImpHelper(AllPreviewNotificationAct_JFs instance, HoyImpHelper hoyImpHelper) {
    instance.hoyImpHelper = hoyImpHelper;
  }
}
