/*
 * Dagger's members injector for RecentFragmentFs: it holds providers for the two injected fields
 * and, in injectMembers, assigns each provider's value directly to the fragment's non-private
 * field.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import com.bramezo.silvesterfs.db.HoyImpHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecentFragmentFs_MembersInjector implements MembersInjector<RecentFragmentFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  private final Provider<HoyImpHelper> hoyImpHelperProvider;

  public RecentFragmentFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider, Provider<HoyImpHelper> hoyImpHelperProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.hoyImpHelperProvider = hoyImpHelperProvider;
  }

  /**
   * Only wraps the providers; nothing is injected yet.
   */
  public static MembersInjector<RecentFragmentFs> create(Provider<UtilsFs> prefenrencUtilsProvider, Provider<HoyImpHelper> hoyImpHelperProvider) {
    return new RecentFragmentFs_MembersInjector(prefenrencUtilsProvider, hoyImpHelperProvider);
  }

  @Override
  public void injectMembers(RecentFragmentFs instance) {
    // prefenrencUtils is set before hoyImpHelper; each get() happens only when injection runs.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectHoyImpHelper(instance, hoyImpHelperProvider.get());
  }

  /**
   * Static one-field setters; injectMembers goes through them, and the component can call them
   * directly too.
   */
  public static void injectPrefenrencUtils(RecentFragmentFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectHoyImpHelper(RecentFragmentFs instance, HoyImpHelper hoyImpHelper) {
    instance.hoyImpHelper = hoyImpHelper;
  }
}
