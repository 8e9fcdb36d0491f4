/*
 * Creates RecentlyContactedFilterSettingsService objects with no inputs. The factory holds no
 * fields, so one shared instance from InstanceHolder serves every caller of create.
 */
package org.valnoria.areabook.core.domain.filter.person.standard;

import dagger.internal.Provider;

public final class RecentlyContactedFilterSettingsService_Factory implements Provider<RecentlyContactedFilterSettingsService> {
  @Override
  public RecentlyContactedFilterSettingsService get() {
    return newInstance();
  }

  public static RecentlyContactedFilterSettingsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentlyContactedFilterSettingsService newInstance() {
    // Both get and direct callers end here, at the no-argument constructor.
    return new RecentlyContactedFilterSettingsService();
  }

  public static final class InstanceHolder {
    static final RecentlyContactedFilterSettingsService_Factory INSTANCE = new RecentlyContactedFilterSettingsService_Factory();

    private InstanceHolder() {}
  }
}
