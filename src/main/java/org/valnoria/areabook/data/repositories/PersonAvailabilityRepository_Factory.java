/*
 * Supplies PersonAvailabilityRepository for Dagger. create returns one shared factory held lazily
 * by InstanceHolder, and each get call builds a new repository through the no-argument
 * newInstance.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonAvailabilityRepository_Factory implements Factory<PersonAvailabilityRepository> {
  @Override
  public PersonAvailabilityRepository get() {
    return newInstance();
  }

  public static PersonAvailabilityRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonAvailabilityRepository newInstance() {
    return new PersonAvailabilityRepository();
  }

  private static final class InstanceHolder {
    private static final PersonAvailabilityRepository_Factory INSTANCE = new PersonAvailabilityRepository_Factory();
  }
}
