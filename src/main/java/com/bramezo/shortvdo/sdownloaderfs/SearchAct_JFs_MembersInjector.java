/*
 * Sets the prefenrencUtils field of a SearchAct_JFs from a Dagger Provider<UtilsFs>. The
 * constructor or create stores the provider. Each injectMembers call asks it for one value and
 * assigns it through the public static injectPrefenrencUtils, usable on its own.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAct_JFs_MembersInjector implements MembersInjector<SearchAct_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public SearchAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<SearchAct_JFs> create(Provider<UtilsFs> prefenrencUtilsProvider) {
    return new SearchAct_JFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(SearchAct_JFs instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(SearchAct_JFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
