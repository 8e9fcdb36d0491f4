/*
 * Builds NextEventDatePersonItemFieldLoader from a PersonEventService and a PersonService. Each
 * get() reads both stored providers and forwards their results to newInstance. The create
 * overloads only choose between provider interfaces, and no argument is checked for null.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.PersonEventService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class NextEventDatePersonItemFieldLoader_Factory implements Provider<NextEventDatePersonItemFieldLoader> {
  /**
   * Kept as given and queried anew on every get(), so no service object is cached in this factory.
   */
  private final Provider<PersonEventService> personEventServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  public NextEventDatePersonItemFieldLoader_Factory(
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonService> personServiceProvider) {
    this.personEventServiceProvider = personEventServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public NextEventDatePersonItemFieldLoader get() {
    // Arguments are evaluated left to right: the event service is fetched first, then the person
    // service. An exception from the first provider stops the call before the second is asked.
    return newInstance(personEventServiceProvider.get(), personServiceProvider.get());
  }

  public static NextEventDatePersonItemFieldLoader_Factory create(
      javax.inject.Provider<PersonEventService> personEventServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    // Each javax.inject.Provider passes through Providers.asDaggerProvider so it fits the
    // dagger.internal.Provider fields.
    return new NextEventDatePersonItemFieldLoader_Factory(Providers.asDaggerProvider(personEventServiceProvider), Providers.asDaggerProvider(personServiceProvider));
  }

  public static NextEventDatePersonItemFieldLoader_Factory create(
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonService> personServiceProvider) {
    return new NextEventDatePersonItemFieldLoader_Factory(personEventServiceProvider, personServiceProvider);
  }

  /**
   * Builds the loader directly from services already in hand, with no provider involved.
   */
  public static NextEventDatePersonItemFieldLoader newInstance(PersonEventService personEventService,
      PersonService personService) {
    return new NextEventDatePersonItemFieldLoader(personEventService, personService);
  }
}
