/*
 * Constructs MembersParticipatingInLessonsFieldLoader from a PersonEventService and a
 * PersonService. get() queries both stored providers on every call and passes the results to
 * newInstance. The two create overloads differ only in the provider interface they accept, and
 * neither checks its arguments.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.PersonEventService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class MembersParticipatingInLessonsFieldLoader_Factory implements Provider<MembersParticipatingInLessonsFieldLoader> {
  /**
   * Stored unchanged and read on each get(); nothing here caches the service it returns.
   */
  private final Provider<PersonEventService> personEventServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  public MembersParticipatingInLessonsFieldLoader_Factory(
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonService> personServiceProvider) {
    this.personEventServiceProvider = personEventServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public MembersParticipatingInLessonsFieldLoader get() {
    // Java evaluates arguments left to right, so the event service is requested before the person
    // service. If the first provider throws, the second is never asked and no loader is built.
    return newInstance(personEventServiceProvider.get(), personServiceProvider.get());
  }

  public static MembersParticipatingInLessonsFieldLoader_Factory create(
      javax.inject.Provider<PersonEventService> personEventServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    // Each javax.inject.Provider passes through Providers.asDaggerProvider so it fits the
    // dagger.internal.Provider fields.
    return new MembersParticipatingInLessonsFieldLoader_Factory(Providers.asDaggerProvider(personEventServiceProvider), Providers.asDaggerProvider(personServiceProvider));
  }

  public static MembersParticipatingInLessonsFieldLoader_Factory create(
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonService> personServiceProvider) {
    return new MembersParticipatingInLessonsFieldLoader_Factory(personEventServiceProvider, personServiceProvider);
  }

  /**
   * Skips both providers and calls the loader's constructor with services the caller already
   * holds.
   */
  public static MembersParticipatingInLessonsFieldLoader newInstance(
      PersonEventService personEventService, PersonService personService) {
    return new MembersParticipatingInLessonsFieldLoader(personEventService, personService);
  }
}
