/*
 * Supplies HideDoNotContactFilterTypeService through Dagger's Provider. The service has no
 * dependencies, so every create() caller receives the same factory object.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle;

import dagger.internal.Provider;

public final class HideDoNotContactFilterTypeService_Factory implements Provider<HideDoNotContactFilterTypeService> {
  @Override
  public HideDoNotContactFilterTypeService get() {
    return newInstance();
  }

  public static HideDoNotContactFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs the service directly and is also what get() calls; each call yields a distinct
   * object.
   */
  public static HideDoNotContactFilterTypeService newInstance() {
    return new HideDoNotContactFilterTypeService();
  }

  public static final class InstanceHolder {
    static final HideDoNotContactFilterTypeService_Factory INSTANCE = new HideDoNotContactFilterTypeService_Factory();

    private InstanceHolder() {}
  }
}
