/*
 * Supplies PersonScoreRepository instances to Dagger: get and newInstance build a new repository
 * on every call, while create returns one shared factory held lazily by a nested holder class.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class PersonScoreRepository_Factory implements Factory<PersonScoreRepository> {
  @Override
  public PersonScoreRepository get() {
    return newInstance();
  }

  public static PersonScoreRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonScoreRepository newInstance() {
    return new PersonScoreRepository();
  }

  private static final class InstanceHolder {
    private static final PersonScoreRepository_Factory INSTANCE = new PersonScoreRepository_Factory();
  }
}
