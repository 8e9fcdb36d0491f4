/*
 * Builds SacramentInvitationGoalService objects for Dagger from a sync action service provider and
 * a database wrapper provider. The constructor stores both providers. get() pulls one value from
 * each in constructor order and passes them to newInstance, which creates a new service. The first
 * create overload adapts javax.inject providers with Providers.asDaggerProvider, and the second
 * takes Dagger providers as they are.
 */
package org.valnoria.areabook.core.domain.invitation.sacrament;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class SacramentInvitationGoalService_Factory implements Factory<SacramentInvitationGoalService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public SacramentInvitationGoalService_Factory(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public SacramentInvitationGoalService get() {
    // No instance is kept between calls, so two calls give two distinct services even if the
    // providers return the same dependencies.
    return newInstance(syncActionServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static SacramentInvitationGoalService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SacramentInvitationGoalService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static SacramentInvitationGoalService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SacramentInvitationGoalService_Factory(syncActionServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Usable without providers when both dependencies are already built.
   */
  public static SacramentInvitationGoalService newInstance(SyncActionService syncActionService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new SacramentInvitationGoalService(syncActionService, areaBookDatabaseWrapper);
  }
}
