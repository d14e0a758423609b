/*
 * Dagger's members injector for VideoFragmentSFs, with the same three fields as the help
 * fragment's injector: providers are kept at construction and read only in injectMembers, which
 * writes each value straight into the fragment's non-private field.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import com.bramezo.silvesterfs.db.HoyImpHelper;
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoFragmentSFs_MembersInjector implements MembersInjector<VideoFragmentSFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  private final Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider;

  private final Provider<HoyImpHelper> hoyImpHelperProvider;

  /**
   * Stores the providers only; no dependency is created here.
   */
  public VideoFragmentSFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider, Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider, Provider<HoyImpHelper> hoyImpHelperProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.prefenrencHoyMyPreferenceManagerProvider = prefenrencHoyMyPreferenceManagerProvider;
    this.hoyImpHelperProvider = hoyImpHelperProvider;
  }

  /**
   * Factory called by the component with its three providers.
   */
  public static MembersInjector<VideoFragmentSFs> create(Provider<UtilsFs> prefenrencUtilsProvider, Provider<HoyMyPreferenceManagerFs> prefenrencHoyMyPreferenceManagerProvider, Provider<HoyImpHelper> hoyImpHelperProvider) {
    return new VideoFragmentSFs_MembersInjector(prefenrencUtilsProvider, prefenrencHoyMyPreferenceManagerProvider, hoyImpHelperProvider);
  }

  /**
   * Assigns prefenrencUtils, then prefenrencHoyMyPreferenceManager, then hoyImpHelper; a provider
   * that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(VideoFragmentSFs instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectPrefenrencHoyMyPreferenceManager(instance, prefenrencHoyMyPreferenceManagerProvider.get());
    injectHoyImpHelper(instance, hoyImpHelperProvider.get());
  }

  /**
   * Public static so the component can set just this field; it is a plain assignment with no
   * check.
   */
  public static void injectPrefenrencUtils(VideoFragmentSFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectPrefenrencHoyMyPreferenceManager(VideoFragmentSFs instance, HoyMyPreferenceManagerFs prefenrencHoyMyPreferenceManager) {
    instance.prefenrencHoyMyPreferenceManager = prefenrencHoyMyPreferenceManager;
  }

  public static void injectHoyImpHelper(VideoFragmentSFs instance, HoyImpHelper hoyImpHelper) {
    instance.hoyImpHelper = hoyImpHelper;
  }
}
