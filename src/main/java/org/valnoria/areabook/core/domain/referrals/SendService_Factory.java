/*
 * Builds SendService objects from seven providers: household, sync action, removed person,
 * household data load, follow person, local info delete and the database wrapper. A caller obtains
 * the factory through either create() overload, then calls get(). get() pulls one value from each
 * stored provider and hands all seven to newInstance(), which is the only place the SendService
 * constructor is called. The factory caches nothing, so each get() yields a new SendService. Its
 * dependencies are whatever the providers return at that moment.
 */
package org.valnoria.areabook.core.domain.referrals;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.HouseholdService;
import org.valnoria.areabook.core.domain.localinfo.LocalInfoDeleteService;
import org.valnoria.areabook.core.domain.person.FollowPersonService;
import org.valnoria.areabook.core.domain.person.HouseholdDataLoadService;
import org.valnoria.areabook.core.domain.person.RemovedPersonService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class SendService_Factory implements Provider<SendService> {
  /**
   * All seven provider fields are final and assigned once in the constructor. get() reads every
   * one of them on each call, so whether two SendService objects share a dependency depends on the
   * bound provider, not on this factory.
   */
  private final Provider<HouseholdService> householdServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<RemovedPersonService> removedPersonServiceProvider;

  private final Provider<HouseholdDataLoadService> householdDataLoadServiceProvider;

  private final Provider<FollowPersonService> followPersonServiceProvider;

  private final Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get(). A
   * null provider is accepted here and surfaces as a NullPointerException at the first get().
   */
  public SendService_Factory(Provider<HouseholdService> householdServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.householdServiceProvider = householdServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.removedPersonServiceProvider = removedPersonServiceProvider;
    this.householdDataLoadServiceProvider = householdDataLoadServiceProvider;
    this.followPersonServiceProvider = followPersonServiceProvider;
    this.localInfoDeleteServiceProvider = localInfoDeleteServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * Java evaluates the seven get() arguments left to right. If one provider throws, the providers
   * after it are not queried and no SendService is constructed.
   */
  @Override
  public SendService get() {
    return newInstance(householdServiceProvider.get(), syncActionServiceProvider.get(), removedPersonServiceProvider.get(), householdDataLoadServiceProvider.get(), followPersonServiceProvider.get(), localInfoDeleteServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider to fit
   * the dagger.internal.Provider fields. The wrapping happens once here, not on every get().
   */
  public static SendService_Factory create(
      javax.inject.Provider<HouseholdService> householdServiceProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<RemovedPersonService> removedPersonServiceProvider,
      javax.inject.Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      javax.inject.Provider<FollowPersonService> followPersonServiceProvider,
      javax.inject.Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SendService_Factory(Providers.asDaggerProvider(householdServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(removedPersonServiceProvider), Providers.asDaggerProvider(householdDataLoadServiceProvider), Providers.asDaggerProvider(followPersonServiceProvider), Providers.asDaggerProvider(localInfoDeleteServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Overload for providers that already have the dagger.internal type. They are stored exactly as
   * passed, with no wrapping, so a call resolves to this overload and not the javax.inject one.
   */
  public static SendService_Factory create(Provider<HouseholdService> householdServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SendService_Factory(householdServiceProvider, syncActionServiceProvider, removedPersonServiceProvider, householdDataLoadServiceProvider, followPersonServiceProvider, localInfoDeleteServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Static path that bypasses providers entirely, letting a caller pass ready-made dependencies.
   * get() also funnels through here, so the constructor argument order is written in a single
   * place.
   */
  public static SendService newInstance(HouseholdService householdService,
      SyncActionService syncActionService, RemovedPersonService removedPersonService,
      HouseholdDataLoadService householdDataLoadService, FollowPersonService followPersonService,
      LocalInfoDeleteService localInfoDeleteService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new SendService(householdService, syncActionService, removedPersonService, householdDataLoadService, followPersonService, localInfoDeleteService, areaBookDatabaseWrapper);
  }
}
