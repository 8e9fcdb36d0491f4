/*
 * Provides RecentlyTaughtFilterSettingsService without dependencies. get calls newInstance, which
 * calls the no-argument constructor.
 */
package org.valnoria.areabook.core.domain.filter.person.standard;

import dagger.internal.Provider;

public final class RecentlyTaughtFilterSettingsService_Factory implements Provider<RecentlyTaughtFilterSettingsService> {
  @Override
  public RecentlyTaughtFilterSettingsService get() {
    return newInstance();
  }

  public static RecentlyTaughtFilterSettingsService_Factory create() {
    // Hands back the shared InstanceHolder.INSTANCE rather than allocating, since the factory
    // carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static RecentlyTaughtFilterSettingsService newInstance() {
    return new RecentlyTaughtFilterSettingsService();
  }

  public static final class InstanceHolder {
    static final RecentlyTaughtFilterSettingsService_Factory INSTANCE = new RecentlyTaughtFilterSettingsService_Factory();

    private InstanceHolder() {}
  }
}
