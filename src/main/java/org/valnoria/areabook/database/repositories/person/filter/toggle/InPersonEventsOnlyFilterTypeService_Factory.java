/*
 * Provides InPersonEventsOnlyFilterTypeService to Dagger. The service has no dependencies, so the
 * factory is kept as a single shared object and each get() makes a new service.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle;

import dagger.internal.Provider;

public final class InPersonEventsOnlyFilterTypeService_Factory implements Provider<InPersonEventsOnlyFilterTypeService> {
  @Override
  public InPersonEventsOnlyFilterTypeService get() {
    return newInstance();
  }

  public static InPersonEventsOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InPersonEventsOnlyFilterTypeService newInstance() {
    return new InPersonEventsOnlyFilterTypeService();
  }

  public static final class InstanceHolder {
    static final InPersonEventsOnlyFilterTypeService_Factory INSTANCE = new InPersonEventsOnlyFilterTypeService_Factory();

    /**
     * Private, so other classes cannot make InstanceHolder objects; it exists only to carry
     * INSTANCE.
     */
    private InstanceHolder() {}
  }
}
