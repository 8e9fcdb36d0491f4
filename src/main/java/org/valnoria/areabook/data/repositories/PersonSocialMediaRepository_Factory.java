/*
 * Supplies PersonSocialMediaRepository instances to Dagger. create always returns one shared
 * factory, while get and newInstance build a new repository on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class PersonSocialMediaRepository_Factory implements Factory<PersonSocialMediaRepository> {
  @Override
  public PersonSocialMediaRepository get() {
    return newInstance();
  }

  public static PersonSocialMediaRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonSocialMediaRepository newInstance() {
    return new PersonSocialMediaRepository();
  }

  /**
   * The holder class delays building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final PersonSocialMediaRepository_Factory INSTANCE = new PersonSocialMediaRepository_Factory();
  }
}
