/*
 * Supplies GenderFilterTypeService objects with no dependencies: create shares one lazily built
 * factory from InstanceHolder, and every get or newInstance call returns a newly constructed
 * service.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

public final class GenderFilterTypeService_Factory implements Factory<GenderFilterTypeService> {
  @Override
  public GenderFilterTypeService get() {
    return newInstance();
  }

  public static GenderFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenderFilterTypeService newInstance() {
    return new GenderFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final GenderFilterTypeService_Factory INSTANCE = new GenderFilterTypeService_Factory();
  }
}
