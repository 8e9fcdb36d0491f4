/*
 * Supplies LocalInfoMissionRepository for Dagger injection. create() returns one shared factory
 * held in a lazily initialized holder class, while every get() or newInstance() call builds a
 * fresh repository with no arguments.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalInfoMissionRepository_Factory implements Factory<LocalInfoMissionRepository> {
  @Override
  public LocalInfoMissionRepository get() {
    return newInstance();
  }

  public static LocalInfoMissionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalInfoMissionRepository newInstance() {
    return new LocalInfoMissionRepository();
  }

  private static final class InstanceHolder {
    private static final LocalInfoMissionRepository_Factory INSTANCE = new LocalInfoMissionRepository_Factory();
  }
}
