/*
 * Supplies ScheduleViewUtil objects for Dagger; get() calls the no-argument constructor through
 * newInstance, so every call returns a new helper, while create() returns one shared factory.
 */
package org.valnoria.areabook.view.calendar.schedule;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleViewUtil_Factory implements Factory<ScheduleViewUtil> {
  @Override
  public ScheduleViewUtil get() {
    return newInstance();
  }

  public static ScheduleViewUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleViewUtil newInstance() {
    return new ScheduleViewUtil();
  }

  private static final class InstanceHolder {
    private static final ScheduleViewUtil_Factory INSTANCE = new ScheduleViewUtil_Factory();
  }
}
