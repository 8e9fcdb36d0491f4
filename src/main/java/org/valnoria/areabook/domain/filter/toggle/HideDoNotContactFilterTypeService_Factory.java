/*
 * Provides HideDoNotContactFilterTypeService instances through Dagger's Factory. create() returns
 * the one shared, stateless factory from InstanceHolder, and get() delegates to newInstance(), so
 * each request yields a brand-new service.
 */
package org.valnoria.areabook.domain.filter.toggle;

import dagger.internal.Factory;

public final class HideDoNotContactFilterTypeService_Factory implements Factory<HideDoNotContactFilterTypeService> {
  @Override
  public HideDoNotContactFilterTypeService get() {
    return newInstance();
  }

  public static HideDoNotContactFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HideDoNotContactFilterTypeService newInstance() {
    return new HideDoNotContactFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final HideDoNotContactFilterTypeService_Factory INSTANCE = new HideDoNotContactFilterTypeService_Factory();
  }
}
