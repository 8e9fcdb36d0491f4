/*
 * Offers SacramentAttendanceFilterTypeService through Dagger's Provider interface. The service
 * needs no arguments, so create() returns one shared factory, while each get() still builds a new
 * service.
 */
package org.valnoria.areabook.database.repositories.person.filter.section;

import dagger.internal.Provider;

public final class SacramentAttendanceFilterTypeService_Factory implements Provider<SacramentAttendanceFilterTypeService> {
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

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initialises InstanceHolder.
     */
    static final SacramentAttendanceFilterTypeService_Factory INSTANCE = new SacramentAttendanceFilterTypeService_Factory();

    private InstanceHolder() {}
  }
}
