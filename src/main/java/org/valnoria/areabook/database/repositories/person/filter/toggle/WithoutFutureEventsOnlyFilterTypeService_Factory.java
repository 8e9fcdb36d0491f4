/*
 * Provides WithoutFutureEventsOnlyFilterTypeService to Dagger. The service needs no inputs, so one
 * factory object, held in InstanceHolder, serves every create() caller.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle;

import dagger.internal.Provider;

public final class WithoutFutureEventsOnlyFilterTypeService_Factory implements Provider<WithoutFutureEventsOnlyFilterTypeService> {
  @Override
  public WithoutFutureEventsOnlyFilterTypeService get() {
    return newInstance();
  }

  /**
   * Returns the same object on every call; only the services from get() are new each time.
   */
  public static WithoutFutureEventsOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WithoutFutureEventsOnlyFilterTypeService newInstance() {
    return new WithoutFutureEventsOnlyFilterTypeService();
  }

  public static final class InstanceHolder {
    static final WithoutFutureEventsOnlyFilterTypeService_Factory INSTANCE = new WithoutFutureEventsOnlyFilterTypeService_Factory();

    private InstanceHolder() {}
  }
}
