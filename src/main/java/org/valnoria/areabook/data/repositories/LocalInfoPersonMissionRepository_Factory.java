/*
 * Provides LocalInfoPersonMissionRepository to Dagger through one shared, stateless factory. The
 * repository has a no-argument constructor, so get() just forwards to newInstance() and each call
 * returns a new repository.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocalInfoPersonMissionRepository_Factory implements Factory<LocalInfoPersonMissionRepository> {
  @Override
  public LocalInfoPersonMissionRepository get() {
    return newInstance();
  }

  // Returns the lone factory instance held in InstanceHolder, which the JVM creates only when that
  // holder is first loaded.
  public static LocalInfoPersonMissionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalInfoPersonMissionRepository newInstance() {
    return new LocalInfoPersonMissionRepository();
  }

  private static final class InstanceHolder {
    private static final LocalInfoPersonMissionRepository_Factory INSTANCE = new LocalInfoPersonMissionRepository_Factory();
  }
}
