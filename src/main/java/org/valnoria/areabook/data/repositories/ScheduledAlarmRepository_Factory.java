/*
 * Supplies ScheduledAlarmRepository instances. get builds a new repository on every call, while
 * create always returns one shared factory, made when InstanceHolder is first used.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings("deprecation")
public final class ScheduledAlarmRepository_Factory implements Factory<ScheduledAlarmRepository> {
  @Override
  public ScheduledAlarmRepository get() {
    return newInstance();
  }

  public static ScheduledAlarmRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledAlarmRepository newInstance() {
    return new ScheduledAlarmRepository();
  }

  private static final class InstanceHolder {
    private static final ScheduledAlarmRepository_Factory INSTANCE = new ScheduledAlarmRepository_Factory();
  }
}
