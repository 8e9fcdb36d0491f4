/*
 * Supplies PersonFactorRepository instances for Dagger: get() and newInstance() build a new
 * repository on every call, while create() returns one shared factory created lazily in a holder
 * class.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class PersonFactorRepository_Factory implements Factory<PersonFactorRepository> {
  @Override
  public PersonFactorRepository get() {
    return newInstance();
  }

  public static PersonFactorRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonFactorRepository newInstance() {
    return new PersonFactorRepository();
  }

  private static final class InstanceHolder {
    private static final PersonFactorRepository_Factory INSTANCE = new PersonFactorRepository_Factory();
  }
}
