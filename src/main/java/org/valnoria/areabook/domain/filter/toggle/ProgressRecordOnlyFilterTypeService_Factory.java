/*
 * Supplies ProgressRecordOnlyFilterTypeService objects through Dagger's Factory. The factory holds
 * no state and exists once, in InstanceHolder, returned by every create() call, while get() never
 * caches and builds a new service per call.
 */
package org.valnoria.areabook.domain.filter.toggle;

import dagger.internal.Factory;

public final class ProgressRecordOnlyFilterTypeService_Factory implements Factory<ProgressRecordOnlyFilterTypeService> {
  @Override
  public ProgressRecordOnlyFilterTypeService get() {
    return newInstance();
  }

  public static ProgressRecordOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressRecordOnlyFilterTypeService newInstance() {
    return new ProgressRecordOnlyFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final ProgressRecordOnlyFilterTypeService_Factory INSTANCE = new ProgressRecordOnlyFilterTypeService_Factory();
  }
}
