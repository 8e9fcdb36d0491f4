/*
 * Supplies ExpiringRecordsStandardFilterSettingsService, which takes no dependencies, so get just
 * calls newInstance and returns a new service each time.
 */
package org.valnoria.areabook.core.domain.filter.person.standard;

import dagger.internal.Provider;

public final class ExpiringRecordsStandardFilterSettingsService_Factory implements Provider<ExpiringRecordsStandardFilterSettingsService> {
  @Override
  public ExpiringRecordsStandardFilterSettingsService get() {
    return newInstance();
  }

  public static ExpiringRecordsStandardFilterSettingsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpiringRecordsStandardFilterSettingsService newInstance() {
    return new ExpiringRecordsStandardFilterSettingsService();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer on first access to InstanceHolder. As a result, create hands
     * out one factory, built lazily and without explicit locking.
     */
    static final ExpiringRecordsStandardFilterSettingsService_Factory INSTANCE = new ExpiringRecordsStandardFilterSettingsService_Factory();

    private InstanceHolder() {}
  }
}
