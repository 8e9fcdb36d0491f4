/*
 * Supplies PersonTagRepository objects for Dagger: create returns one shared factory, and each get
 * builds a new repository.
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
public final class PersonTagRepository_Factory implements Factory<PersonTagRepository> {
  @Override
  public PersonTagRepository get() {
    return newInstance();
  }

  public static PersonTagRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonTagRepository newInstance() {
    return new PersonTagRepository();
  }

  // The holder class builds the shared factory the first time create reads INSTANCE.
  private static final class InstanceHolder {
    private static final PersonTagRepository_Factory INSTANCE = new PersonTagRepository_Factory();
  }
}
