/*
 * Hands out EventsTodayOnlyFilterTypeService objects as a Dagger Factory. The stateless factory is
 * a single instance that the JVM creates when InstanceHolder is first touched by create(), and
 * every get() constructs a separate new service.
 */
package org.valnoria.areabook.domain.filter.toggle;

import dagger.internal.Factory;

public final class EventsTodayOnlyFilterTypeService_Factory implements Factory<EventsTodayOnlyFilterTypeService> {
  @Override
  public EventsTodayOnlyFilterTypeService get() {
    return newInstance();
  }

  public static EventsTodayOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventsTodayOnlyFilterTypeService newInstance() {
    return new EventsTodayOnlyFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final EventsTodayOnlyFilterTypeService_Factory INSTANCE = new EventsTodayOnlyFilterTypeService_Factory();
  }
}
