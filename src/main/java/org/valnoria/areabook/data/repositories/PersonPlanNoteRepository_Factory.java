/*
 * Supplies PersonPlanNoteRepository instances to Dagger, with get() building a new one through the
 * no-argument constructor on every call. create() returns the single factory kept in
 * InstanceHolder.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class PersonPlanNoteRepository_Factory implements Factory<PersonPlanNoteRepository> {
  @Override
  public PersonPlanNoteRepository get() {
    return newInstance();
  }

  public static PersonPlanNoteRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonPlanNoteRepository newInstance() {
    return new PersonPlanNoteRepository();
  }

  private static final class InstanceHolder {
    private static final PersonPlanNoteRepository_Factory INSTANCE = new PersonPlanNoteRepository_Factory();
  }
}
