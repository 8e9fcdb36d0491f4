/*
 * Supplies SacramentAttendanceFilterTypeService objects that need no dependencies. create hands
 * out one factory held in InstanceHolder, and get and newInstance each build a new service.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

public final class SacramentAttendanceFilterTypeService_Factory implements Factory<SacramentAttendanceFilterTypeService> {
  @Override
  public SacramentAttendanceFilterTypeService get() {
    return newInstance();
  }

  public static SacramentAttendanceFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SacramentAttendanceFilterTypeService newInstance() {
    return new SacramentAttendanceFilterTypeService();
  }

  /**
   * Class initialization makes INSTANCE lazy and creates it only once.
   */
  private static final class InstanceHolder {
    private static final SacramentAttendanceFilterTypeService_Factory INSTANCE = new SacramentAttendanceFilterTypeService_Factory();
  }
}
