/*
 * Supplies PersonRepository to dagger: create() returns a single factory from a holder class
 * loaded on first use, and each get() constructs a new PersonRepository.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class PersonRepository_Factory implements Factory<PersonRepository> {
  @Override
  public PersonRepository get() {
    return newInstance();
  }

  public static PersonRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonRepository newInstance() {
    return new PersonRepository();
  }

  private static final class InstanceHolder {
    private static final PersonRepository_Factory INSTANCE = new PersonRepository_Factory();
  }
}
