/*
 * Hands out StreetAddressesOnlyFilterTypeService objects via Dagger's Factory. There is one shared
 * factory, created by the JVM when InstanceHolder is first accessed through create(). Both get()
 * and newInstance() return a separate new service on every call.
 */
package org.valnoria.areabook.domain.filter.toggle;

import dagger.internal.Factory;

public final class StreetAddressesOnlyFilterTypeService_Factory implements Factory<StreetAddressesOnlyFilterTypeService> {
  @Override
  public StreetAddressesOnlyFilterTypeService get() {
    return newInstance();
  }

  public static StreetAddressesOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StreetAddressesOnlyFilterTypeService newInstance() {
    return new StreetAddressesOnlyFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final StreetAddressesOnlyFilterTypeService_Factory INSTANCE = new StreetAddressesOnlyFilterTypeService_Factory();
  }
}
