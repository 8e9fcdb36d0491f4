/*
 * Dagger factory for TimelineRepository, which has no dependencies. create() returns one shared
 * factory, initialized through the nested holder class on first use, while get() and newInstance()
 * each construct a new TimelineRepository.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineRepository_Factory implements Factory<TimelineRepository> {
  @Override
  public TimelineRepository get() {
    return newInstance();
  }

  public static TimelineRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimelineRepository newInstance() {
    return new TimelineRepository();
  }

  private static final class InstanceHolder {
    private static final TimelineRepository_Factory INSTANCE = new TimelineRepository_Factory();
  }
}
