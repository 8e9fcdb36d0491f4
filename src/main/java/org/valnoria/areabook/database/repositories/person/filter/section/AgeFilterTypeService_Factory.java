/*
 * Provides AgeFilterTypeService instances for injection. A single stateless factory comes from
 * create(), and its get() delegates to newInstance(), which constructs a new service each time.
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
public final class AgeFilterTypeService_Factory implements Provider<AgeFilterTypeService> {
  @Override
  public AgeFilterTypeService get() {
    return newInstance();
  }

  public static AgeFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgeFilterTypeService newInstance() {
    return new AgeFilterTypeService();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized on first use. Class initialization runs
     * only once, so every later create() sees this same object.
     */
    static final AgeFilterTypeService_Factory INSTANCE = new AgeFilterTypeService_Factory();

    private InstanceHolder() {
    }
  }
}
