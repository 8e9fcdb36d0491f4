/*
 * Supplies DayCalendarPresenter objects, which take no dependencies. create returns one shared
 * factory, while get builds a new presenter each time.
 */
package org.valnoria.areabook.view.calendar.day;

import dagger.internal.Factory;

public final class DayCalendarPresenter_Factory implements Factory<DayCalendarPresenter> {
  @Override
  public DayCalendarPresenter get() {
    return newInstance();
  }

  public static DayCalendarPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DayCalendarPresenter newInstance() {
    return new DayCalendarPresenter();
  }

  /**
   * Holder idiom: INSTANCE is made when the JVM first initializes this class on a create call.
   */
  private static final class InstanceHolder {
    private static final DayCalendarPresenter_Factory INSTANCE = new DayCalendarPresenter_Factory();
  }
}
