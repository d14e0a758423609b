/*
 * Sets the prefenrencUtils field of a TagCategoryAct_JFs. injectMembers asks the stored provider
 * for a value and passes it to the static injectPrefenrencUtils, which callers may also use
 * directly.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagCategoryAct_JFs_MembersInjector implements MembersInjector<TagCategoryAct_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public TagCategoryAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<TagCategoryAct_JFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider) {
    return new TagCategoryAct_JFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(TagCategoryAct_JFs instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(TagCategoryAct_JFs instance, UtilsFs prefenrencUtils) {
    // Plain field write with no null check. The field must stay visible to this package.
    instance.prefenrencUtils = prefenrencUtils;
  }
}
