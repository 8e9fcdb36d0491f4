/*
 * Provides ProgressRecordStandardFilterSettingsService without dependencies, creating a new
 * service on each get by way of newInstance.
 */
package org.valnoria.areabook.core.domain.filter.person.standard;

import dagger.internal.Provider;

public final class ProgressRecordStandardFilterSettingsService_Factory implements Provider<ProgressRecordStandardFilterSettingsService> {
  @Override
  public ProgressRecordStandardFilterSettingsService get() {
    return newInstance();
  }

  public static ProgressRecordStandardFilterSettingsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressRecordStandardFilterSettingsService newInstance() {
    return new ProgressRecordStandardFilterSettingsService();
  }

  public static final class InstanceHolder {
    /**
     * Class initialisation of InstanceHolder assigns this once, on the first call to create, and
     * later calls reuse the object.
     */
    static final ProgressRecordStandardFilterSettingsService_Factory INSTANCE = new ProgressRecordStandardFilterSettingsService_Factory();

    private InstanceHolder() {}
  }
}
