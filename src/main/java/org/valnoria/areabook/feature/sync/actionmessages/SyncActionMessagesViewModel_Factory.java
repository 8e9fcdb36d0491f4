/*
 * Builds SyncActionMessagesViewModel instances from a provider of SyncActionMessageService. get()
 * pulls a service from the provider on each call and passes it to newInstance, which calls the
 * constructor. The two create overloads accept either provider type and wrap javax.inject ones
 * first.
 */
package org.valnoria.areabook.feature.sync.actionmessages;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.sync.SyncActionMessageService;

public final class SyncActionMessagesViewModel_Factory implements Provider<SyncActionMessagesViewModel> {
  /**
   * Queried once per get() call, so whether successive view models share a service depends on this
   * provider alone.
   */
  private final Provider<SyncActionMessageService> syncActionMessageServiceProvider;

  public SyncActionMessagesViewModel_Factory(
      Provider<SyncActionMessageService> syncActionMessageServiceProvider) {
    this.syncActionMessageServiceProvider = syncActionMessageServiceProvider;
  }

  @Override
  public SyncActionMessagesViewModel get() {
    return newInstance(syncActionMessageServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Providers.asDaggerProvider wraps the provider before it
   * reaches the constructor.
   */
  public static SyncActionMessagesViewModel_Factory create(
      javax.inject.Provider<SyncActionMessageService> syncActionMessageServiceProvider) {
    return new SyncActionMessagesViewModel_Factory(Providers.asDaggerProvider(syncActionMessageServiceProvider));
  }

  public static SyncActionMessagesViewModel_Factory create(
      Provider<SyncActionMessageService> syncActionMessageServiceProvider) {
    return new SyncActionMessagesViewModel_Factory(syncActionMessageServiceProvider);
  }

  public static SyncActionMessagesViewModel newInstance(
      SyncActionMessageService syncActionMessageService) {
    // A direct constructor call with no provider lookup, usable when the service is already at
    // hand.
    return new SyncActionMessagesViewModel(syncActionMessageService);
  }
}
