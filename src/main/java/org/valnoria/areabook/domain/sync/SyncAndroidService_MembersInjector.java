/*
 * Fills the syncRunner and syncService fields of an existing SyncAndroidService, drawing each
 * value from a provider, instead of constructing the service.
 */
package org.valnoria.areabook.domain.sync;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SyncService;

public final class SyncAndroidService_MembersInjector implements MembersInjector<SyncAndroidService> {
  private final Provider<SyncRunner> syncRunnerProvider;

  private final Provider<SyncService> syncServiceProvider;

  public SyncAndroidService_MembersInjector(Provider<SyncRunner> syncRunnerProvider,
      Provider<SyncService> syncServiceProvider) {
    this.syncRunnerProvider = syncRunnerProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  public static MembersInjector<SyncAndroidService> create(
      Provider<SyncRunner> syncRunnerProvider, Provider<SyncService> syncServiceProvider) {
    return new SyncAndroidService_MembersInjector(syncRunnerProvider, syncServiceProvider);
  }

  /**
   * Sets syncRunner first, then syncService; running it again overwrites both with whatever the
   * providers return at that time.
   */
  @Override
  public void injectMembers(SyncAndroidService instance) {
    injectSyncRunner(instance, syncRunnerProvider.get());
    injectSyncService(instance, syncServiceProvider.get());
  }

  /**
   * These static setters assign the fields directly, so both fields must stay visible to this
   * package, and either setter can be called alone to set one field.
   */
  public static void injectSyncRunner(SyncAndroidService instance, SyncRunner syncRunner) {
    instance.syncRunner = syncRunner;
  }

  public static void injectSyncService(SyncAndroidService instance, SyncService syncService) {
    instance.syncService = syncService;
  }
}
