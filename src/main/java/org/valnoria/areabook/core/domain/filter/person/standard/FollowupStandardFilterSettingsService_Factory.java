/*
 * Provides FollowupStandardFilterSettingsService with no dependencies. get delegates to
 * newInstance, and create returns a single factory held by InstanceHolder.
 */
package org.valnoria.areabook.core.domain.filter.person.standard;

import dagger.internal.Provider;

public final class FollowupStandardFilterSettingsService_Factory implements Provider<FollowupStandardFilterSettingsService> {
  @Override
  public FollowupStandardFilterSettingsService get() {
    return newInstance();
  }

  public static FollowupStandardFilterSettingsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowupStandardFilterSettingsService newInstance() {
    return new FollowupStandardFilterSettingsService();
  }

  public static final class InstanceHolder {
    static final FollowupStandardFilterSettingsService_Factory INSTANCE = new FollowupStandardFilterSettingsService_Factory();

    /**
     * The private constructor keeps InstanceHolder from being instantiated, so only its static
     * INSTANCE field is ever used.
     */
    private InstanceHolder() {}
  }
}
