/*
 * Fills the one injected field of AboutUsAct_JFs, prefenrencUtils, from a Provider of UtilsFs. The
 * activity component calls injectMembers when the activity is injected. create and the static
 * injectPrefenrencUtils let the component build the injector or set the field directly.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AboutUsAct_JFs_MembersInjector implements MembersInjector<AboutUsAct_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public AboutUsAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<AboutUsAct_JFs> create(Provider<UtilsFs> prefenrencUtilsProvider) {
    return new AboutUsAct_JFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(AboutUsAct_JFs instance) {
    // The provider is asked on every injection, so how UtilsFs is scoped decides whether
    // activities share an instance.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(AboutUsAct_JFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
