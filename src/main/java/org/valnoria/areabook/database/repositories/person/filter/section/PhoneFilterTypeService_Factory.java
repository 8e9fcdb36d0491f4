/*
 * Provides PhoneFilterTypeService objects through a Dagger Provider. create() returns one shared
 * factory without state, and every get() builds a separate service through newInstance().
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
public final class PhoneFilterTypeService_Factory implements Provider<PhoneFilterTypeService> {
  @Override
  public PhoneFilterTypeService get() {
    return newInstance();
  }

  public static PhoneFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneFilterTypeService newInstance() {
    return new PhoneFilterTypeService();
  }

  public static final class InstanceHolder {
    /**
     * Constructed once, when InstanceHolder is first initialized. Every create() then returns this
     * same factory.
     */
    static final PhoneFilterTypeService_Factory INSTANCE = new PhoneFilterTypeService_Factory();

    private InstanceHolder() {
    }
  }
}
