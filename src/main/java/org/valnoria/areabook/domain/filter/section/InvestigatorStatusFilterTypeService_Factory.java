/*
 * Supplies InvestigatorStatusFilterTypeService objects, which need no constructor arguments. One
 * factory is shared through InstanceHolder, while each get or newInstance call creates a separate
 * service.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

public final class InvestigatorStatusFilterTypeService_Factory implements Factory<InvestigatorStatusFilterTypeService> {
  @Override
  public InvestigatorStatusFilterTypeService get() {
    return newInstance();
  }

  public static InvestigatorStatusFilterTypeService_Factory create() {
    // Every call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static InvestigatorStatusFilterTypeService newInstance() {
    return new InvestigatorStatusFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final InvestigatorStatusFilterTypeService_Factory INSTANCE = new InvestigatorStatusFilterTypeService_Factory();
  }
}
