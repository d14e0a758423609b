/*
 * Sets the prefenrencUtils field of a MyUploadAct_JFs from a Dagger Provider<UtilsFs>. The
 * constructor or create stores the provider. Each injectMembers call asks it for one value and
 * assigns it through the public static injectPrefenrencUtils, which also works without an injector
 * instance.
 */
package com.bramezo.shortvdo.sdownloaderfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUploadAct_JFs_MembersInjector implements MembersInjector<MyUploadAct_JFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public MyUploadAct_JFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<MyUploadAct_JFs> create(Provider<UtilsFs> prefenrencUtilsProvider) {
    return new MyUploadAct_JFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(MyUploadAct_JFs instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(MyUploadAct_JFs instance, UtilsFs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
