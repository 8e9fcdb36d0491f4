/*
 * Provides StewardshipFilterTypeService for Dagger without dependencies, so one shared factory
 * instance is enough and create() does not allocate.
 */
package org.valnoria.areabook.database.repositories.person.filter.section;

import dagger.internal.Provider;

public final class StewardshipFilterTypeService_Factory implements Provider<StewardshipFilterTypeService> {
  @Override
  public StewardshipFilterTypeService get() {
    return newInstance();
  }

  public static StewardshipFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a separate service; nothing is cached here.
   */
  public static StewardshipFilterTypeService newInstance() {
    return new StewardshipFilterTypeService();
  }

  public static final class InstanceHolder {
    static final StewardshipFilterTypeService_Factory INSTANCE = new StewardshipFilterTypeService_Factory();

    private InstanceHolder() {}
  }
}
