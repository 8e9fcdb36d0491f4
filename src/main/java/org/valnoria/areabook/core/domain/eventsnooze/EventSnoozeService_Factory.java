/*
 * Builds EventSnoozeService instances for Dagger from two providers, one for SyncActionService and
 * one for AreaBookDatabaseWrapper. The constructor only stores the providers, and nothing is
 * resolved until get runs. get then pulls a value from each provider and hands both to
 * newInstance, the only call to the EventSnoozeService constructor in this class. The static
 * create methods are the entry points for wiring, and newInstance can be called directly when both
 * dependencies are already at hand.
 */
package org.valnoria.areabook.core.domain.eventsnooze;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class EventSnoozeService_Factory implements Provider<EventSnoozeService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public EventSnoozeService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public EventSnoozeService get() {
    // Providers are asked in argument order, sync action service first. Whether each call yields a
    // new or a shared object depends on that provider, not on this factory.
    return newInstance(syncActionServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static EventSnoozeService_Factory create(Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new EventSnoozeService_Factory(syncActionServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is adapted through Providers.asDaggerProvider, so
   * both overloads end at the same constructor.
   */
  public static EventSnoozeService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new EventSnoozeService_Factory(Providers.asDaggerProvider(syncActionServiceProvider),
        Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static EventSnoozeService newInstance(SyncActionService syncActionService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new EventSnoozeService(syncActionService, areaBookDatabaseWrapper);
  }
}
