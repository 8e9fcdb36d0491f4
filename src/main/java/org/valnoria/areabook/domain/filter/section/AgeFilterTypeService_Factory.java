/*
 * Supplies AgeFilterTypeService objects through the Factory interface, with one shared factory
 * from create and a new service, built without arguments, on every get or newInstance call.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

public final class AgeFilterTypeService_Factory implements Factory<AgeFilterTypeService> {
  @Override
  public AgeFilterTypeService get() {
    return newInstance();
  }

  public static AgeFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgeFilterTypeService newInstance() {
    return new AgeFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final AgeFilterTypeService_Factory INSTANCE = new AgeFilterTypeService_Factory();
  }
}
