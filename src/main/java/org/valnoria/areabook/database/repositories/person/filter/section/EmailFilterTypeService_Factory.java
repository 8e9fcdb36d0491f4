/*
 * Supplies EmailFilterTypeService objects via a Dagger Provider. create() returns one shared
 * factory, and every get() call produces a separate service through newInstance().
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
public final class EmailFilterTypeService_Factory implements Provider<EmailFilterTypeService> {
  @Override
  public EmailFilterTypeService get() {
    return newInstance();
  }

  public static EmailFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailFilterTypeService newInstance() {
    // Callable without any factory. get() uses this same path, so construction stays in one place.
    return new EmailFilterTypeService();
  }

  public static final class InstanceHolder {
    static final EmailFilterTypeService_Factory INSTANCE = new EmailFilterTypeService_Factory();

    private InstanceHolder() {
    }
  }
}
