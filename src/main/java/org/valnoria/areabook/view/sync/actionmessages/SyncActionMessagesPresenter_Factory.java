/*
 * Builds SyncActionMessagesPresenter instances for Dagger from a SyncActionMessageService
 * provider. The provider is stored at construction and resolved only in get(), which passes the
 * service to newInstance. newInstance is the single place the presenter's constructor is called.
 */
package org.valnoria.areabook.view.sync.actionmessages;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.sync.SyncActionMessageService;

public final class SyncActionMessagesPresenter_Factory implements Factory<SyncActionMessagesPresenter> {
  private final Provider<SyncActionMessageService> syncActionMessageServiceProvider;

  public SyncActionMessagesPresenter_Factory(
      Provider<SyncActionMessageService> syncActionMessageServiceProvider) {
    this.syncActionMessageServiceProvider = syncActionMessageServiceProvider;
  }

  @Override
  public SyncActionMessagesPresenter get() {
    return newInstance(syncActionMessageServiceProvider.get());
  }

  public static SyncActionMessagesPresenter_Factory create(
      Provider<SyncActionMessageService> syncActionMessageServiceProvider) {
    return new SyncActionMessagesPresenter_Factory(syncActionMessageServiceProvider);
  }

  /**
   * Callable directly with a service already in hand. get() goes through it, so both paths
   * construct the presenter identically.
   */
  public static SyncActionMessagesPresenter newInstance(
      SyncActionMessageService syncActionMessageService) {
    return new SyncActionMessagesPresenter(syncActionMessageService);
  }
}
