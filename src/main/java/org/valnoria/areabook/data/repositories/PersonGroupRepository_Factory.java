/*
 * Supplies PersonGroupRepository instances for Dagger. create() returns one shared factory held in
 * a lazily initialised holder class, while get() and newInstance() build a new repository with no
 * arguments on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonGroupRepository_Factory implements Factory<PersonGroupRepository> {
  @Override
  public PersonGroupRepository get() {
    return newInstance();
  }

  public static PersonGroupRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonGroupRepository newInstance() {
    return new PersonGroupRepository();
  }

  private static final class InstanceHolder {
    private static final PersonGroupRepository_Factory INSTANCE = new PersonGroupRepository_Factory();
  }
}
