/*
 * Provides UnbaptizedWithChurchRecordOnlyFilterTypeService through Dagger's Provider. No
 * dependencies are needed, so a single stateless factory object is used, and both get() and
 * newInstance yield a new service each time.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle;

import dagger.internal.Provider;

public final class UnbaptizedWithChurchRecordOnlyFilterTypeService_Factory implements Provider<UnbaptizedWithChurchRecordOnlyFilterTypeService> {
  @Override
  public UnbaptizedWithChurchRecordOnlyFilterTypeService get() {
    return newInstance();
  }

  public static UnbaptizedWithChurchRecordOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnbaptizedWithChurchRecordOnlyFilterTypeService newInstance() {
    return new UnbaptizedWithChurchRecordOnlyFilterTypeService();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialisation makes this assignment run once, even if create() is first called
     * from several threads.
     */
    static final UnbaptizedWithChurchRecordOnlyFilterTypeService_Factory INSTANCE = new UnbaptizedWithChurchRecordOnlyFilterTypeService_Factory();

    private InstanceHolder() {}
  }
}
