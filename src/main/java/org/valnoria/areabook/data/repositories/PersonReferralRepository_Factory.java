/*
 * Gives dagger a Factory for PersonReferralRepository: create() returns one shared factory held in
 * a holder class that is initialised on first use, while each get() builds a new repository
 * through the no-argument constructor.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class PersonReferralRepository_Factory implements Factory<PersonReferralRepository> {
  @Override
  public PersonReferralRepository get() {
    return newInstance();
  }

  public static PersonReferralRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonReferralRepository newInstance() {
    return new PersonReferralRepository();
  }

  private static final class InstanceHolder {
    private static final PersonReferralRepository_Factory INSTANCE = new PersonReferralRepository_Factory();
  }
}
