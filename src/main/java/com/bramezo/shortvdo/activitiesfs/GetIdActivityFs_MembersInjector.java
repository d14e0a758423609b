/*
 * Dagger field injector for GetIdActivityFs. create wraps a UtilsFs provider, and each
 * injectMembers call takes one value from it and stores it straight into the activity's
 * prefenrencUtils field.
 */
package com.bramezo.shortvdo.activitiesfs;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GetIdActivityFs_MembersInjector implements MembersInjector<GetIdActivityFs> {
  private final Provider<UtilsFs> prefenrencUtilsProvider;

  public GetIdActivityFs_MembersInjector(Provider<UtilsFs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<GetIdActivityFs> create(Provider<UtilsFs> prefenrencUtilsProvider) {
    return new GetIdActivityFs_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(GetIdActivityFs instance) {
    // Calls get() once for each injection; whether every call returns the same instance depends on
    // the provider's scope.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(GetIdActivityFs instance, UtilsFs prefenrencUtils) {
    // Plain field assignment, so the field must be writable and visible from this package.
    instance.prefenrencUtils = prefenrencUtils;
  }
}
