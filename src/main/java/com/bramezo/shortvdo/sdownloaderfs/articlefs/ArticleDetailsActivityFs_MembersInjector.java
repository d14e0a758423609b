/*
 * Supplies ArticleDetailsActivityFs.prefenrencUtils. create wraps a provider, and injectMembers
 * takes one value from it per call and passes it to the static setter.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArticleDetailsActivityFs_MembersInjector implements MembersInjector<ArticleDetailsActivityFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public ArticleDetailsActivityFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<ArticleDetailsActivityFs> create(Provider<UtilsFs> prefenrencUtilsProvider) {
    return new ArticleDetailsActivityFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsActivityFs instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  /**
   * Being static, it can set the field on an instance without a MembersInjector object.
   */
  public static void injectPrefenrencUtils(ArticleDetailsActivityFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
