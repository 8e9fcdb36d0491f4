/*
 * Dagger factory that builds a PersonTaskRepository from a Clock provider. Each get call asks the
 * provider for a Clock and passes it to the constructor, so each call yields a new repository.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class PersonTaskRepository_Factory implements Factory<PersonTaskRepository> {
  private final Provider<Clock> clockProvider;

  public PersonTaskRepository_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public PersonTaskRepository get() {
    return newInstance(clockProvider.get());
  }

  public static PersonTaskRepository_Factory create(Provider<Clock> clockProvider) {
    return new PersonTaskRepository_Factory(clockProvider);
  }

  public static PersonTaskRepository newInstance(Clock clock) {
    return new PersonTaskRepository(clock);
  }
}
