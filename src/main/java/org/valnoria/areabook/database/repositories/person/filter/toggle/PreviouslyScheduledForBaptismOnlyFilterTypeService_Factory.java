/*
 * Supplies PreviouslyScheduledForBaptismOnlyFilterTypeService for Dagger through a factory with no
 * dependencies. create() returns the same INSTANCE every time, so repeated calls allocate nothing,
 * while each get() builds a new service through newInstance.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle;

import dagger.internal.Provider;

public final class PreviouslyScheduledForBaptismOnlyFilterTypeService_Factory implements Provider<PreviouslyScheduledForBaptismOnlyFilterTypeService> {
  @Override
  public PreviouslyScheduledForBaptismOnlyFilterTypeService get() {
    return newInstance();
  }

  public static PreviouslyScheduledForBaptismOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviouslyScheduledForBaptismOnlyFilterTypeService newInstance() {
    return new PreviouslyScheduledForBaptismOnlyFilterTypeService();
  }

  public static final class InstanceHolder {
    /**
     * Set once, when create() first touches InstanceHolder and triggers its initialisation.
     */
    static final PreviouslyScheduledForBaptismOnlyFilterTypeService_Factory INSTANCE = new PreviouslyScheduledForBaptismOnlyFilterTypeService_Factory();

    private InstanceHolder() {}
  }
}
