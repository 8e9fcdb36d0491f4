/*
 * Supplies ExcludeCmisMembersFilterTypeService to Dagger with no dependencies: one shared factory
 * object, reached through create, makes a fresh service on every get.
 */
package org.valnoria.areabook.domain.filter.additionalsetting;

import dagger.internal.Factory;

public final class ExcludeCmisMembersFilterTypeService_Factory implements Factory<ExcludeCmisMembersFilterTypeService> {
  @Override
  public ExcludeCmisMembersFilterTypeService get() {
    return newInstance();
  }

  public static ExcludeCmisMembersFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExcludeCmisMembersFilterTypeService newInstance() {
    return new ExcludeCmisMembersFilterTypeService();
  }

  /**
   * Lazy holder: INSTANCE is built on the first call to create, and Java class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ExcludeCmisMembersFilterTypeService_Factory INSTANCE = new ExcludeCmisMembersFilterTypeService_Factory();
  }
}
