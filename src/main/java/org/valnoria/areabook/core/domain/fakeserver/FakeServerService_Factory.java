/*
 * Supplies FakeServerService instances from a SyncPreferences provider. On each get it resolves
 * that provider and passes the result to newInstance, which calls the constructor. The two create
 * overloads differ only in provider type, and the javax.inject one adapts its argument with
 * Providers.asDaggerProvider first.
 */
package org.valnoria.areabook.core.domain.fakeserver;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.sync.SyncPreferences;

public final class FakeServerService_Factory implements Provider<FakeServerService> {
  private final Provider<SyncPreferences> syncPreferencesProvider;

  public FakeServerService_Factory(Provider<SyncPreferences> syncPreferencesProvider) {
    this.syncPreferencesProvider = syncPreferencesProvider;
  }

  @Override
  public FakeServerService get() {
    // A new FakeServerService is built on every call, and no instance is cached here.
    return newInstance(syncPreferencesProvider.get());
  }

  public static FakeServerService_Factory create(Provider<SyncPreferences> syncPreferencesProvider) {
    return new FakeServerService_Factory(syncPreferencesProvider);
  }

  public static FakeServerService_Factory create(
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider) {
    return new FakeServerService_Factory(Providers.asDaggerProvider(syncPreferencesProvider));
  }

  public static FakeServerService newInstance(SyncPreferences syncPreferences) {
    return new FakeServerService(syncPreferences);
  }
}
