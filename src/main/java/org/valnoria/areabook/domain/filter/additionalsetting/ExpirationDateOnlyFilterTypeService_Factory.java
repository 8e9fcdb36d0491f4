/*
 * Provides ExpirationDateOnlyFilterTypeService through a Dagger factory with no dependencies;
 * create hands back one shared factory, while get and newInstance each construct a new service.
 */
package org.valnoria.areabook.domain.filter.additionalsetting;

import dagger.internal.Factory;

public final class ExpirationDateOnlyFilterTypeService_Factory implements Factory<ExpirationDateOnlyFilterTypeService> {
  @Override
  public ExpirationDateOnlyFilterTypeService get() {
    return newInstance();
  }

  /**
   * Returns the same factory on every call, because the factory holds no fields and so one copy
   * can serve every caller.
   */
  public static ExpirationDateOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpirationDateOnlyFilterTypeService newInstance() {
    return new ExpirationDateOnlyFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final ExpirationDateOnlyFilterTypeService_Factory INSTANCE = new ExpirationDateOnlyFilterTypeService_Factory();
  }
}
