/*
 * Creates NoRecentContactFilterSettingsService instances with no injected inputs. Both get and
 * newInstance end at the no-argument constructor.
 */
package org.valnoria.areabook.core.domain.filter.person.standard;

import dagger.internal.Provider;

public final class NoRecentContactFilterSettingsService_Factory implements Provider<NoRecentContactFilterSettingsService> {
  @Override
  public NoRecentContactFilterSettingsService get() {
    return newInstance();
  }

  public static NoRecentContactFilterSettingsService_Factory create() {
    // Returns the same factory object on every call, since INSTANCE is assigned once when
    // InstanceHolder is initialised.
    return InstanceHolder.INSTANCE;
  }

  public static NoRecentContactFilterSettingsService newInstance() {
    return new NoRecentContactFilterSettingsService();
  }

  public static final class InstanceHolder {
    static final NoRecentContactFilterSettingsService_Factory INSTANCE = new NoRecentContactFilterSettingsService_Factory();

    private InstanceHolder() {}
  }
}
