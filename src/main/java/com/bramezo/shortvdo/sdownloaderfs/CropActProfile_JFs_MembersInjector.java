/*
 * Sets the single field of CropActProfile_JFs that this injector knows, prefenrencUtils. It takes
 * a value from the Provider each time injectMembers() runs, and injectPrefenrencUtils() does the
 * plain field write, which can also be called directly.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CropActProfile_JFs_MembersInjector implements MembersInjector<CropActProfile_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public CropActProfile_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<CropActProfile_JFs> create(Provider<UtilsFs> prefenrencUtilsProvider) {
    return new CropActProfile_JFs_MembersInjector(prefenrencUtilsProvider);
  }

  /**
   * Called with the instance to fill; a Provider that throws leaves the field unset.
   */
  @Override
  public void injectMembers(CropActProfile_JFs instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(CropActProfile_JFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
