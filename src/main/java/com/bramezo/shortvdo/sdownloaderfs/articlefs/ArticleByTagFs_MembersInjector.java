/*
 * Fills ArticleByTagFs.prefenrencUtils. injectMembers asks the provider for a value on each call
 * and hands it to a static setter, which writes the field directly.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArticleByTagFs_MembersInjector implements MembersInjector<ArticleByTagFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public ArticleByTagFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<ArticleByTagFs> create(Provider<UtilsFs> prefenrencUtilsProvider) {
    return new ArticleByTagFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(ArticleByTagFs instance) {
    // Whether get returns a fresh or a shared UtilsFs depends on how that provider was bound.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(ArticleByTagFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
