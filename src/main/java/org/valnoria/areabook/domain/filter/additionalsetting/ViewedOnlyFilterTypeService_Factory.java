/*
 * Provides ViewedOnlyFilterTypeService to Dagger; create yields one lazily built shared factory,
 * and get constructs a fresh service on each call.
 */
package org.valnoria.areabook.domain.filter.additionalsetting;

import dagger.internal.Factory;

public final class ViewedOnlyFilterTypeService_Factory implements Factory<ViewedOnlyFilterTypeService> {
  @Override
  public ViewedOnlyFilterTypeService get() {
    return newInstance();
  }

  public static ViewedOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewedOnlyFilterTypeService newInstance() {
    return new ViewedOnlyFilterTypeService();
  }

  /**
   * Class initialization builds INSTANCE once, on first use, under JVM locking.
   */
  private static final class InstanceHolder {
    private static final ViewedOnlyFilterTypeService_Factory INSTANCE = new ViewedOnlyFilterTypeService_Factory();
  }
}
