/*
 * Supplies StewardshipFilterTypeService objects with no dependencies. create returns one shared
 * factory from InstanceHolder, built on first use, and get constructs a new service through
 * newInstance every time.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

public final class StewardshipFilterTypeService_Factory implements Factory<StewardshipFilterTypeService> {
  @Override
  public StewardshipFilterTypeService get() {
    return newInstance();
  }

  public static StewardshipFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StewardshipFilterTypeService newInstance() {
    return new StewardshipFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final StewardshipFilterTypeService_Factory INSTANCE = new StewardshipFilterTypeService_Factory();
  }
}
