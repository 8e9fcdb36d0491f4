/*
 * Dagger factory for PersonProgressCommitmentRepository, which takes no dependencies. create()
 * hands out one shared factory, while get() and newInstance() build a new repository on every
 * call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class PersonProgressCommitmentRepository_Factory implements Factory<PersonProgressCommitmentRepository> {
  @Override
  public PersonProgressCommitmentRepository get() {
    return newInstance();
  }

  public static PersonProgressCommitmentRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonProgressCommitmentRepository newInstance() {
    return new PersonProgressCommitmentRepository();
  }

  /**
   * The holder class makes the single factory on first use of create().
   */
  private static final class InstanceHolder {
    private static final PersonProgressCommitmentRepository_Factory INSTANCE = new PersonProgressCommitmentRepository_Factory();
  }
}
