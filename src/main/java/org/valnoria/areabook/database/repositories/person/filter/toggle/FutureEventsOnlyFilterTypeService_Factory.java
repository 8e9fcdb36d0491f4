/*
 * Provides FutureEventsOnlyFilterTypeService for Dagger as a stateless factory: create() hands
 * back a shared instance and get() defers to newInstance.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle;

import dagger.internal.Provider;

public final class FutureEventsOnlyFilterTypeService_Factory implements Provider<FutureEventsOnlyFilterTypeService> {
  @Override
  public FutureEventsOnlyFilterTypeService get() {
    return newInstance();
  }

  public static FutureEventsOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FutureEventsOnlyFilterTypeService newInstance() {
    return new FutureEventsOnlyFilterTypeService();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, on first use of InstanceHolder, so an unused factory costs nothing.
     */
    static final FutureEventsOnlyFilterTypeService_Factory INSTANCE = new FutureEventsOnlyFilterTypeService_Factory();

    private InstanceHolder() {}
  }
}
