/*
 * Supplies PersonEventRepository for Dagger. create hands out one lazily held shared factory, and
 * every get builds a fresh repository via newInstance.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonEventRepository_Factory implements Factory<PersonEventRepository> {
  @Override
  public PersonEventRepository get() {
    return newInstance();
  }

  public static PersonEventRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonEventRepository newInstance() {
    return new PersonEventRepository();
  }

  private static final class InstanceHolder {
    private static final PersonEventRepository_Factory INSTANCE = new PersonEventRepository_Factory();
  }
}
