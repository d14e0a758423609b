/*
 * Supplies a TabPopularFeedFarag_JFs with three dependencies, UtilsFs, ConnectionDetectorFs and
 * ApiInterface, drawn from Dagger providers. The constructor or create keeps one Provider for
 * each. injectMembers calls get on each in that order and passes the value to the matching static
 * setter, which assigns the field directly.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs;

import com.bramezo.shortvdo.retrofit.ApiInterface;
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs;
import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabPopularFeedFarag_JFs_MembersInjector implements MembersInjector<TabPopularFeedFarag_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  private final Provider<ConnectionDetectorFs> cdProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  public TabPopularFeedFarag_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider,
      Provider<ConnectionDetectorFs> cdProvider,
      Provider<ApiInterface> mAPIServiceProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.cdProvider = cdProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
  }

  public static MembersInjector<TabPopularFeedFarag_JFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider,
      Provider<ConnectionDetectorFs> cdProvider,
      Provider<ApiInterface> mAPIServiceProvider) {
    return new TabPopularFeedFarag_JFs_MembersInjector(prefenrencUtilsProvider, cdProvider, mAPIServiceProvider);
  }

  @Override
  public void injectMembers(TabPopularFeedFarag_JFs instance) {
    // Each provider's get runs once per call. If a get throws, the fields set earlier stay set and
    // the later ones stay unset.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectCd(instance, cdProvider.get());
    injectMAPIService(instance, mAPIServiceProvider.get());
  }

  public static void injectPrefenrencUtils(TabPopularFeedFarag_JFs instance,
      UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectCd(TabPopularFeedFarag_JFs instance,
      ConnectionDetectorFs cd) {
    // Because it is static, it can set the field from a ready ConnectionDetectorFs without any
    // provider.
    instance.cd = cd;
  }

  public static void injectMAPIService(TabPopularFeedFarag_JFs instance,
      ApiInterface mAPIService) {
    instance.mAPIService = mAPIService;
  }
}
