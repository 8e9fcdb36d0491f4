/*
 * A Dagger factory for PersonLastViewedRepository. get and newInstance each build a new repository
 * with no arguments, while create returns one shared factory.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonLastViewedRepository_Factory implements Factory<PersonLastViewedRepository> {
  @Override
  public PersonLastViewedRepository get() {
    return newInstance();
  }

  public static PersonLastViewedRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonLastViewedRepository newInstance() {
    return new PersonLastViewedRepository();
  }

  // The holder class is loaded, and INSTANCE created, only on the first call to create.
  private static final class InstanceHolder {
    private static final PersonLastViewedRepository_Factory INSTANCE = new PersonLastViewedRepository_Factory();
  }
}
