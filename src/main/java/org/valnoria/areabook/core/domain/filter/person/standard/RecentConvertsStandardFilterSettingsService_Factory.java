/*
 * Supplies RecentConvertsStandardFilterSettingsService, which has no constructor arguments. create
 * returns a shared factory, and get returns a new service per call.
 */
package org.valnoria.areabook.core.domain.filter.person.standard;

import dagger.internal.Provider;

public final class RecentConvertsStandardFilterSettingsService_Factory implements Provider<RecentConvertsStandardFilterSettingsService> {
  @Override
  public RecentConvertsStandardFilterSettingsService get() {
    return newInstance();
  }

  public static RecentConvertsStandardFilterSettingsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentConvertsStandardFilterSettingsService newInstance() {
    // newInstance is static, so the service can be built without going through the factory at all.
    return new RecentConvertsStandardFilterSettingsService();
  }

  public static final class InstanceHolder {
    static final RecentConvertsStandardFilterSettingsService_Factory INSTANCE = new RecentConvertsStandardFilterSettingsService_Factory();

    private InstanceHolder() {}
  }
}
