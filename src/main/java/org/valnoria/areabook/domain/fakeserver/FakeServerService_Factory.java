/*
 * Supplies FakeServerService instances from a SyncPreferences provider: get() resolves the
 * provider and passes the value to newInstance, which calls the service constructor.
 */
package org.valnoria.areabook.domain.fakeserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.sync.SyncPreferences;

public final class FakeServerService_Factory implements Factory<FakeServerService> {
  private final Provider<SyncPreferences> syncPreferencesProvider;

  public FakeServerService_Factory(Provider<SyncPreferences> syncPreferencesProvider) {
    this.syncPreferencesProvider = syncPreferencesProvider;
  }

  @Override
  public FakeServerService get() {
    // A new service is constructed on every call, and the resolved SyncPreferences value is not
    // cached in this factory.
    return newInstance(syncPreferencesProvider.get());
  }

  public static FakeServerService_Factory create(
      Provider<SyncPreferences> syncPreferencesProvider) {
    return new FakeServerService_Factory(syncPreferencesProvider);
  }

  public static FakeServerService newInstance(SyncPreferences syncPreferences) {
    return new FakeServerService(syncPreferences);
  }
}
