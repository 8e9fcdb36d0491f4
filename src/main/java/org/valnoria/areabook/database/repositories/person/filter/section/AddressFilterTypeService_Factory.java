/*
 * Supplies AddressFilterTypeService objects through a Dagger Provider. create() hands out one
 * shared factory that holds no state, and each get() call builds a fresh service through
 * newInstance().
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
public final class AddressFilterTypeService_Factory implements Provider<AddressFilterTypeService> {
  @Override
  public AddressFilterTypeService get() {
    return newInstance();
  }

  public static AddressFilterTypeService_Factory create() {
    // Every call returns the same factory object, so two create() calls give references that
    // compare equal with ==.
    return InstanceHolder.INSTANCE;
  }

  public static AddressFilterTypeService newInstance() {
    return new AddressFilterTypeService();
  }

  public static final class InstanceHolder {
    static final AddressFilterTypeService_Factory INSTANCE = new AddressFilterTypeService_Factory();

    private InstanceHolder() {
    }
  }
}
