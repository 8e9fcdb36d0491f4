/*
 * Supplies MemberListPresenter instances, each built around a SyncService drawn from the stored
 * provider at the moment get() runs.
 */
package org.valnoria.areabook.view.sync.memberlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SyncService;

public final class MemberListPresenter_Factory implements Factory<MemberListPresenter> {
  private final Provider<SyncService> syncServiceProvider;

  public MemberListPresenter_Factory(Provider<SyncService> syncServiceProvider) {
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public MemberListPresenter get() {
    // Nothing is cached here: each call constructs a new presenter, though whether the SyncService
    // is shared depends on the provider.
    return newInstance(syncServiceProvider.get());
  }

  public static MemberListPresenter_Factory create(Provider<SyncService> syncServiceProvider) {
    return new MemberListPresenter_Factory(syncServiceProvider);
  }

  public static MemberListPresenter newInstance(SyncService syncService) {
    return new MemberListPresenter(syncService);
  }
}
