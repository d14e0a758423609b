/*
 * Sets the prefenrencUtils field of an OtherCategoryAct_JFs from a Dagger Provider<UtilsFs>. The
 * constructor or create keeps that provider. Every injectMembers call obtains one value through
 * get() and writes it via the public static injectPrefenrencUtils, which callers can also invoke
 * directly on an instance.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherCategoryAct_JFs_MembersInjector implements MembersInjector<OtherCategoryAct_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public OtherCategoryAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<OtherCategoryAct_JFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider) {
    return new OtherCategoryAct_JFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(OtherCategoryAct_JFs instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(OtherCategoryAct_JFs instance,
      UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
