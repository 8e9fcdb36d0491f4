/*
 * Supplies RecentlyCreatedOnlyFilterTypeService through a Dagger factory with no state. The
 * factory itself is a lazily created singleton, while each service it hands out is new.
 */
package org.valnoria.areabook.domain.filter.additionalsetting;

import dagger.internal.Factory;

public final class RecentlyCreatedOnlyFilterTypeService_Factory implements Factory<RecentlyCreatedOnlyFilterTypeService> {
  @Override
  public RecentlyCreatedOnlyFilterTypeService get() {
    return newInstance();
  }

  /**
   * Repeated create calls return the identical object, equal under ==, because they all read one
   * static field.
   */
  public static RecentlyCreatedOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentlyCreatedOnlyFilterTypeService newInstance() {
    return new RecentlyCreatedOnlyFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final RecentlyCreatedOnlyFilterTypeService_Factory INSTANCE = new RecentlyCreatedOnlyFilterTypeService_Factory();
  }
}
