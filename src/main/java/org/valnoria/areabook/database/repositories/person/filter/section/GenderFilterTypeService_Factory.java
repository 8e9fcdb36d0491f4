/*
 * Supplies GenderFilterTypeService objects through a Dagger Provider. One shared factory comes
 * from create(), and each get() constructs a fresh service through newInstance().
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
public final class GenderFilterTypeService_Factory implements Provider<GenderFilterTypeService> {
  @Override
  public GenderFilterTypeService get() {
    // Two calls yield two distinct GenderFilterTypeService objects. Nothing is cached here.
    return newInstance();
  }

  public static GenderFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenderFilterTypeService newInstance() {
    return new GenderFilterTypeService();
  }

  public static final class InstanceHolder {
    static final GenderFilterTypeService_Factory INSTANCE = new GenderFilterTypeService_Factory();

    private InstanceHolder() {
    }
  }
}
