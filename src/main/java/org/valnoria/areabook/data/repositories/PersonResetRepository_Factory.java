/*
 * Dagger factory that builds a new PersonResetRepository on every get call, while create always
 * returns one shared factory.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonResetRepository_Factory implements Factory<PersonResetRepository> {
  @Override
  public PersonResetRepository get() {
    return newInstance();
  }

  public static PersonResetRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonResetRepository newInstance() {
    return new PersonResetRepository();
  }

  // The holder class initialises lazily, creating the shared factory on the first create call.
  private static final class InstanceHolder {
    private static final PersonResetRepository_Factory INSTANCE = new PersonResetRepository_Factory();
  }
}
