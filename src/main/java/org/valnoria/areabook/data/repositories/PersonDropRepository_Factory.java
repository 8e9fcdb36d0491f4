/*
 * Supplies PersonDropRepository for Dagger. create hands out one lazily held shared factory, and
 * every get builds a fresh repository via newInstance.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonDropRepository_Factory implements Factory<PersonDropRepository> {
  @Override
  public PersonDropRepository get() {
    return newInstance();
  }

  public static PersonDropRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonDropRepository newInstance() {
    return new PersonDropRepository();
  }

  private static final class InstanceHolder {
    private static final PersonDropRepository_Factory INSTANCE = new PersonDropRepository_Factory();
  }
}
