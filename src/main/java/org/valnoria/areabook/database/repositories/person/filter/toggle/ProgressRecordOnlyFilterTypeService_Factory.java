/*
 * Offers ProgressRecordOnlyFilterTypeService to Dagger. The service takes nothing, so the factory
 * holds no fields and one shared copy serves all callers.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle;

import dagger.internal.Provider;

public final class ProgressRecordOnlyFilterTypeService_Factory implements Provider<ProgressRecordOnlyFilterTypeService> {
  @Override
  public ProgressRecordOnlyFilterTypeService get() {
    return newInstance();
  }

  public static ProgressRecordOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Called by get() and usable directly; returns a distinct service on each call.
   */
  public static ProgressRecordOnlyFilterTypeService newInstance() {
    return new ProgressRecordOnlyFilterTypeService();
  }

  public static final class InstanceHolder {
    static final ProgressRecordOnlyFilterTypeService_Factory INSTANCE = new ProgressRecordOnlyFilterTypeService_Factory();

    private InstanceHolder() {}
  }
}
