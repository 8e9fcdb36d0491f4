/*
 * Supplies EventsOnlyFilterTypeService for Dagger. The service takes no constructor arguments, so
 * the factory needs no fields and get() simply forwards to newInstance.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle;

import dagger.internal.Provider;

public final class EventsOnlyFilterTypeService_Factory implements Provider<EventsOnlyFilterTypeService> {
  @Override
  public EventsOnlyFilterTypeService get() {
    return newInstance();
  }

  public static EventsOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventsOnlyFilterTypeService newInstance() {
    return new EventsOnlyFilterTypeService();
  }

  /**
   * INSTANCE is set when this class is first initialised, which the JVM does once even across
   * threads.
   */
  public static final class InstanceHolder {
    static final EventsOnlyFilterTypeService_Factory INSTANCE = new EventsOnlyFilterTypeService_Factory();

    private InstanceHolder() {}
  }
}
