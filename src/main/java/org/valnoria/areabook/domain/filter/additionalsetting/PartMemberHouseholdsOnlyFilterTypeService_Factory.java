/*
 * Builds PartMemberHouseholdsOnlyFilterTypeService for Dagger with no inputs; callers obtain the
 * one shared factory from create and receive a distinct service from each get.
 */
package org.valnoria.areabook.domain.filter.additionalsetting;

import dagger.internal.Factory;

public final class PartMemberHouseholdsOnlyFilterTypeService_Factory implements Factory<PartMemberHouseholdsOnlyFilterTypeService> {
  @Override
  public PartMemberHouseholdsOnlyFilterTypeService get() {
    return newInstance();
  }

  public static PartMemberHouseholdsOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path for code that wants a service without going through the factory object; it gives
   * the same result as get, a new service.
   */
  public static PartMemberHouseholdsOnlyFilterTypeService newInstance() {
    return new PartMemberHouseholdsOnlyFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final PartMemberHouseholdsOnlyFilterTypeService_Factory INSTANCE = new PartMemberHouseholdsOnlyFilterTypeService_Factory();
  }
}
