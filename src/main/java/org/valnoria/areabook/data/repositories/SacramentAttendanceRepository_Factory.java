/*
 * Dagger factory for SacramentAttendanceRepository. The JVM builds the shared factory the first
 * time InstanceHolder is touched through create, and each get call still constructs a new
 * repository.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class SacramentAttendanceRepository_Factory implements Factory<SacramentAttendanceRepository> {
  @Override
  public SacramentAttendanceRepository get() {
    return newInstance();
  }

  public static SacramentAttendanceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SacramentAttendanceRepository newInstance() {
    return new SacramentAttendanceRepository();
  }

  private static final class InstanceHolder {
    private static final SacramentAttendanceRepository_Factory INSTANCE = new SacramentAttendanceRepository_Factory();
  }
}
