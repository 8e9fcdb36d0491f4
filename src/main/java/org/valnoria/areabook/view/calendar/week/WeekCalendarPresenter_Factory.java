/*
 * Builds WeekCalendarPresenter objects with their no-argument constructor. create always returns
 * the one shared factory from a lazily loaded holder class, while each get call makes a new
 * presenter.
 */
package org.valnoria.areabook.view.calendar.week;

import dagger.internal.Factory;

public final class WeekCalendarPresenter_Factory implements Factory<WeekCalendarPresenter> {
  @Override
  public WeekCalendarPresenter get() {
    return newInstance();
  }

  public static WeekCalendarPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeekCalendarPresenter newInstance() {
    return new WeekCalendarPresenter();
  }

  private static final class InstanceHolder {
    private static final WeekCalendarPresenter_Factory INSTANCE = new WeekCalendarPresenter_Factory();
  }
}
