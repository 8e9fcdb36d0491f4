/*
 * Creates PreviouslyScheduledForBaptismOnlyFilterTypeService objects for Dagger. create() always
 * returns the single factory held by InstanceHolder, which the JVM initializes on first access,
 * and get() calls newInstance(), which runs the no-argument constructor anew each time.
 */
package org.valnoria.areabook.domain.filter.toggle;

import dagger.internal.Factory;

public final class PreviouslyScheduledForBaptismOnlyFilterTypeService_Factory implements Factory<PreviouslyScheduledForBaptismOnlyFilterTypeService> {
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

  private static final class InstanceHolder {
    private static final PreviouslyScheduledForBaptismOnlyFilterTypeService_Factory INSTANCE = new PreviouslyScheduledForBaptismOnlyFilterTypeService_Factory();
  }
}
