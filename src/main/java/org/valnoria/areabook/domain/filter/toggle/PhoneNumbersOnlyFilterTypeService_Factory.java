/*
 * Serves PhoneNumbersOnlyFilterTypeService objects via Dagger's Factory interface. Only one
 * factory exists, created lazily in InstanceHolder on the first create() call, while each get() or
 * newInstance() call returns a newly constructed service.
 */
package org.valnoria.areabook.domain.filter.toggle;

import dagger.internal.Factory;

public final class PhoneNumbersOnlyFilterTypeService_Factory implements Factory<PhoneNumbersOnlyFilterTypeService> {
  @Override
  public PhoneNumbersOnlyFilterTypeService get() {
    return newInstance();
  }

  public static PhoneNumbersOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumbersOnlyFilterTypeService newInstance() {
    return new PhoneNumbersOnlyFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final PhoneNumbersOnlyFilterTypeService_Factory INSTANCE = new PhoneNumbersOnlyFilterTypeService_Factory();
  }
}
