/*
 * Creates LocalUnitActivityStep objects from six providers covering the API, church units, person
 * RSVPs, persons, local unit activities and sync preferences. Whichever entry point builds the
 * factory only stores the providers. The work happens in get(), which resolves all six and
 * forwards them through newInstance to the step constructor. Each get() call yields a fresh step
 * object. The order of the six values is fixed by the step's constructor signature, and every
 * method here keeps that same order.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService;
import org.valnoria.areabook.core.domain.event.PersonRsvpService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;

public final class LocalUnitActivityStep_Factory implements Provider<LocalUnitActivityStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<PersonRsvpService> personRsvpServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<LocalUnitActivityService> localUnitActivityServiceProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  public LocalUnitActivityStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<PersonRsvpService> personRsvpServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    // Each field is final and set once here. No null check is made, so a null provider surfaces as
    // a NullPointerException on the first get().
    this.apiServiceProvider = apiServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.personRsvpServiceProvider = personRsvpServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.localUnitActivityServiceProvider = localUnitActivityServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
  }

  @Override
  public LocalUnitActivityStep get() {
    // Providers are resolved left to right in field order. If, for example, the person provider
    // throws, the activity and sync preference providers are never asked and no step is created.
    return newInstance(apiServiceProvider.get(), churchUnitServiceProvider.get(), personRsvpServiceProvider.get(), personServiceProvider.get(), localUnitActivityServiceProvider.get(), syncPreferencesServiceProvider.get());
  }

  /**
   * Same as the Dagger-provider overload, except that each javax.inject provider is first adapted
   * with Providers.asDaggerProvider.
   */
  public static LocalUnitActivityStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<PersonRsvpService> personRsvpServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    return new LocalUnitActivityStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(personRsvpServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(localUnitActivityServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider));
  }

  public static LocalUnitActivityStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<PersonRsvpService> personRsvpServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    // A dagger.internal.Provider argument binds to this overload and is stored as given, with no
    // adapter around it.
    return new LocalUnitActivityStep_Factory(apiServiceProvider, churchUnitServiceProvider, personRsvpServiceProvider, personServiceProvider, localUnitActivityServiceProvider, syncPreferencesServiceProvider);
  }

  public static LocalUnitActivityStep newInstance(ApiService apiService,
      ChurchUnitService churchUnitService, PersonRsvpService personRsvpService,
      PersonService personService, LocalUnitActivityService localUnitActivityService,
      SyncPreferencesService syncPreferencesService) {
    // Bypasses providers entirely: a caller holding the six instances gets a step built from them
    // directly, in the order listed.
    return new LocalUnitActivityStep(apiService, churchUnitService, personRsvpService, personService, localUnitActivityService, syncPreferencesService);
  }
}
