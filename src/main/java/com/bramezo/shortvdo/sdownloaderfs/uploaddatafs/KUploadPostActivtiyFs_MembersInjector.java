/*
 * Supplies KUploadPostActivtiyFs with its UtilsFs dependency through Dagger's MembersInjector
 * contract. injectMembers asks the provider for a value at call time and writes it straight into
 * the activity's prefenrencUtils field.
 */
package com.bramezo.shortvdo.sdownloaderfs.uploaddatafs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KUploadPostActivtiyFs_MembersInjector implements MembersInjector<KUploadPostActivtiyFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public KUploadPostActivtiyFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<KUploadPostActivtiyFs> create(
      Provider<UtilsFs> prefenrencUtilsProvider) {
    return new KUploadPostActivtiyFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(KUploadPostActivtiyFs instance) {
    // The provider is queried on every injection, so whether instances share one UtilsFs depends
    // on how that provider is scoped.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(KUploadPostActivtiyFs instance,
      UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
