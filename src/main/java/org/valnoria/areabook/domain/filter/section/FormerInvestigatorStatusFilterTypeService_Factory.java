/*
 * Supplies FormerInvestigatorStatusFilterTypeService objects that take no dependencies. create
 * returns a single factory kept in InstanceHolder, and get and newInstance both construct a new
 * service each time.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

public final class FormerInvestigatorStatusFilterTypeService_Factory implements Factory<FormerInvestigatorStatusFilterTypeService> {
  @Override
  public FormerInvestigatorStatusFilterTypeService get() {
    return newInstance();
  }

  public static FormerInvestigatorStatusFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormerInvestigatorStatusFilterTypeService newInstance() {
    return new FormerInvestigatorStatusFilterTypeService();
  }

  /**
   * Loaded only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FormerInvestigatorStatusFilterTypeService_Factory INSTANCE = new FormerInvestigatorStatusFilterTypeService_Factory();
  }
}
