/*
 * Fills FullScreeeeenvaFs's three injected fields from providers handed in at construction.
 * injectMembers asks each provider for a value at injection time, not at construction. It assigns
 * them in declaration order: preference manager, impressions database, then installs database. The
 * static inject methods write a single field directly, so a caller can set one dependency without
 * any provider.
 */
package com.bramezo.silvesterfs.activityfs;

import com.bramezo.silvesterfs.db.HoyImpDatabase;
import com.bramezo.silvesterfs.db.HoyWInstaApsDatabase;
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds providers rather than objects, so nothing is obtained until injectMembers runs.
 */
public final class FullScreeeeenvaFs_MembersInjector implements MembersInjector<FullScreeeeenvaFs> {
  private final Provider<HoyMyPreferenceManagerFs> hoyMyPreferenceManagerProvider;

  private final Provider<HoyImpDatabase> hoyImpDbProvider;

  private final Provider<HoyWInstaApsDatabase> hoyWInstaApsDatabaseProvider;

  public FullScreeeeenvaFs_MembersInjector(Provider<HoyMyPreferenceManagerFs> hoyMyPreferenceManagerProvider, Provider<HoyImpDatabase> hoyImpDbProvider, Provider<HoyWInstaApsDatabase> hoyWInstaApsDatabaseProvider) {
    this.hoyMyPreferenceManagerProvider = hoyMyPreferenceManagerProvider;
    this.hoyImpDbProvider = hoyImpDbProvider;
    this.hoyWInstaApsDatabaseProvider = hoyWInstaApsDatabaseProvider;
  }

  public static MembersInjector<FullScreeeeenvaFs> create(Provider<HoyMyPreferenceManagerFs> hoyMyPreferenceManagerProvider, Provider<HoyImpDatabase> hoyImpDbProvider, Provider<HoyWInstaApsDatabase> hoyWInstaApsDatabaseProvider) {
    return new FullScreeeeenvaFs_MembersInjector(hoyMyPreferenceManagerProvider, hoyImpDbProvider, hoyWInstaApsDatabaseProvider);
  }

  @Override
  public void injectMembers(FullScreeeeenvaFs instance) {
    // The assignments run one at a time, so a provider that throws leaves the fields after it
    // unassigned.
    injectHoyMyPreferenceManager(instance, hoyMyPreferenceManagerProvider.get());
    injectHoyImpDb(instance, hoyImpDbProvider.get());
    injectHoyWInstaApsDatabase(instance, hoyWInstaApsDatabaseProvider.get());
  }

  public static void injectHoyMyPreferenceManager(FullScreeeeenvaFs instance, HoyMyPreferenceManagerFs hoyMyPreferenceManager) {
    instance.hoyMyPreferenceManager = hoyMyPreferenceManager;
  }

  public static void injectHoyImpDb(FullScreeeeenvaFs instance, HoyImpDatabase hoyImpDb) {
    instance.hoyImpDb = hoyImpDb;
  }

  public static void injectHoyWInstaApsDatabase(FullScreeeeenvaFs instance, HoyWInstaApsDatabase hoyWInstaApsDatabase) {
    instance.hoyWInstaApsDatabase = hoyWInstaApsDatabase;
  }
}
