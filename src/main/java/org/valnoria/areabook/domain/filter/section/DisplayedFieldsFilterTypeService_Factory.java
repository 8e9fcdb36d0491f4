/*
 * Supplies DisplayedFieldsFilterTypeService objects, which take no dependencies; every get or
 * newInstance call builds a new one.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

public final class DisplayedFieldsFilterTypeService_Factory implements Factory<DisplayedFieldsFilterTypeService> {
  @Override
  public DisplayedFieldsFilterTypeService get() {
    return newInstance();
  }

  public static DisplayedFieldsFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayedFieldsFilterTypeService newInstance() {
    return new DisplayedFieldsFilterTypeService();
  }

  /**
   * Initialized only when create first reads it, so the shared factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final DisplayedFieldsFilterTypeService_Factory INSTANCE = new DisplayedFieldsFilterTypeService_Factory();
  }
}
