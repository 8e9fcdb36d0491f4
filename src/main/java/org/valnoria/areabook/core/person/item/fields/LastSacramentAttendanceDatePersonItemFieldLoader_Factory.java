/*
 * Makes LastSacramentAttendanceDatePersonItemFieldLoader through its no-argument constructor.
 * Callers of create() always share one factory object, while every get() or newInstance() call
 * returns a newly constructed loader, so nothing is cached between calls.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

public final class LastSacramentAttendanceDatePersonItemFieldLoader_Factory implements Provider<LastSacramentAttendanceDatePersonItemFieldLoader> {
  @Override
  public LastSacramentAttendanceDatePersonItemFieldLoader get() {
    return newInstance();
  }

  public static LastSacramentAttendanceDatePersonItemFieldLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastSacramentAttendanceDatePersonItemFieldLoader newInstance() {
    return new LastSacramentAttendanceDatePersonItemFieldLoader();
  }

  /**
   * Holds the one factory instance; the JVM creates it the first time create() reads this class.
   */
  public static final class InstanceHolder {
    static final LastSacramentAttendanceDatePersonItemFieldLoader_Factory INSTANCE = new LastSacramentAttendanceDatePersonItemFieldLoader_Factory();

    private InstanceHolder() {
    }
  }
}
