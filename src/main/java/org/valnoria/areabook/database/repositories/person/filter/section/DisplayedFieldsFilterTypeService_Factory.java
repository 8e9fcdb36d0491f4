/*
 * Hands out DisplayedFieldsFilterTypeService instances for dependency injection. One shared
 * factory with no fields serves every caller, and each get() goes through newInstance() to build a
 * new service.
 */
package org.valnoria.areabook.database.repositories.person.filter.section;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DisplayedFieldsFilterTypeService_Factory implements Provider<DisplayedFieldsFilterTypeService> {
  @Override
  public DisplayedFieldsFilterTypeService get() {
    return newInstance();
  }

  // No arguments are needed, since the service takes no dependencies. Repeated calls return the
  // single holder instance.
  public static DisplayedFieldsFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayedFieldsFilterTypeService newInstance() {
    return new DisplayedFieldsFilterTypeService();
  }

  public static final class InstanceHolder {
    static final DisplayedFieldsFilterTypeService_Factory INSTANCE = new DisplayedFieldsFilterTypeService_Factory();

    private InstanceHolder() {
    }
  }
}
