/*
 * Creates DropPersonPresenter instances from three providers: a PersonDropService, a
 * PersonDataLoadService and a java.time Clock. get resolves all three in that order and passes
 * them to newInstance, which calls the presenter constructor. create is the static way to build
 * the factory itself.
 */
package org.valnoria.areabook.view.people.drop;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.domain.PersonDropService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;

public final class DropPersonPresenter_Factory implements Factory<DropPersonPresenter> {
  private final Provider<PersonDropService> personDropServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  /**
   * The Clock is injected rather than taken from the system default. Binding Clock.fixed here
   * would make every time the presenter reads the same instant.
   */
  private final Provider<Clock> clockProvider;

  public DropPersonPresenter_Factory(Provider<PersonDropService> personDropServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<Clock> clockProvider) {
    this.personDropServiceProvider = personDropServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DropPersonPresenter get() {
    // The argument order must match the presenter constructor: drop service, data-load service,
    // clock.
    return newInstance(personDropServiceProvider.get(), personDataLoadServiceProvider.get(), clockProvider.get());
  }

  public static DropPersonPresenter_Factory create(
      Provider<PersonDropService> personDropServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<Clock> clockProvider) {
    return new DropPersonPresenter_Factory(personDropServiceProvider, personDataLoadServiceProvider, clockProvider);
  }

  public static DropPersonPresenter newInstance(PersonDropService personDropService,
      PersonDataLoadService personDataLoadService, Clock clock) {
    return new DropPersonPresenter(personDropService, personDataLoadService, clock);
  }
}
