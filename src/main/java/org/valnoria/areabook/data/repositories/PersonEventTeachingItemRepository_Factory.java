/*
 * Provides PersonEventTeachingItemRepository objects for Dagger. create returns one shared
 * factory, held lazily in InstanceHolder, and every get call builds a new repository with no
 * arguments, so the factory itself holds no state.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonEventTeachingItemRepository_Factory implements Factory<PersonEventTeachingItemRepository> {
  @Override
  public PersonEventTeachingItemRepository get() {
    return newInstance();
  }

  public static PersonEventTeachingItemRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonEventTeachingItemRepository newInstance() {
    return new PersonEventTeachingItemRepository();
  }

  private static final class InstanceHolder {
    private static final PersonEventTeachingItemRepository_Factory INSTANCE = new PersonEventTeachingItemRepository_Factory();
  }
}
