/*
 * Gives CropAct_JFs its UtilsFs. The Provider is stored when the injector is built and read only
 * in injectMembers(). The value it returns is written into prefenrencUtils by the static
 * injectPrefenrencUtils(), which also works on its own.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CropAct_JFs_MembersInjector implements MembersInjector<CropAct_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public CropAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<CropAct_JFs> create(Provider<UtilsFs> prefenrencUtilsProvider) {
    return new CropAct_JFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(CropAct_JFs instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(CropAct_JFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
