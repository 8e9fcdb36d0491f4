/*
 * Builds FollowingStandardFilterSettingsService objects through the no-argument constructor.
 * create never allocates a factory and instead returns the shared InstanceHolder.INSTANCE.
 */
package org.valnoria.areabook.core.domain.filter.person.standard;

import dagger.internal.Provider;

public final class FollowingStandardFilterSettingsService_Factory implements Provider<FollowingStandardFilterSettingsService> {
  @Override
  public FollowingStandardFilterSettingsService get() {
    // The factory is shared but the services are not: every get constructs a fresh
    // FollowingStandardFilterSettingsService.
    return newInstance();
  }

  public static FollowingStandardFilterSettingsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowingStandardFilterSettingsService newInstance() {
    return new FollowingStandardFilterSettingsService();
  }

  public static final class InstanceHolder {
    static final FollowingStandardFilterSettingsService_Factory INSTANCE = new FollowingStandardFilterSettingsService_Factory();

    private InstanceHolder() {}
  }
}
