/*
 * Creates ChurchActivityViewModel objects on demand from six providers: a SavedStateHandle and the
 * local-unit-activity, person, settings, event and person-event services. The factory holds only
 * these providers. get() resolves all six and passes them to newInstance, which invokes the view
 * model constructor directly. One create overload accepts Dagger providers unchanged, and the
 * other adapts javax.inject providers first. No instance is remembered between calls, so each
 * get() produces a fresh view model.
 */
package org.valnoria.areabook.feature.event.churchactivity;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService;
import org.valnoria.areabook.core.domain.event.PersonEventService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class ChurchActivityViewModel_Factory implements Provider<ChurchActivityViewModel> {
  /**
   * Fields hold providers, not service instances, so each get() pulls current values instead of
   * reusing ones captured at construction time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalUnitActivityService> localUnitActivityServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<PersonEventService> personEventServiceProvider;

  public ChurchActivityViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<PersonEventService> personEventServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localUnitActivityServiceProvider = localUnitActivityServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
  }

  @Override
  public ChurchActivityViewModel get() {
    // Resolves the providers in the same order as the view model's constructor parameters and
    // forwards them unchanged. An exception from any provider propagates out before newInstance is
    // reached.
    return newInstance(savedStateHandleProvider.get(), localUnitActivityServiceProvider.get(), personServiceProvider.get(), settingsServiceProvider.get(), eventServiceProvider.get(), personEventServiceProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before storing it, so callers
   * can use either provider type.
   */
  public static ChurchActivityViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<PersonEventService> personEventServiceProvider) {
    return new ChurchActivityViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(localUnitActivityServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(personEventServiceProvider));
  }

  /**
   * Stores the given Dagger providers without adaptation. Both create overloads call the same
   * constructor, so they differ only in the parameter types they accept.
   */
  public static ChurchActivityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<PersonEventService> personEventServiceProvider) {
    return new ChurchActivityViewModel_Factory(savedStateHandleProvider, localUnitActivityServiceProvider, personServiceProvider, settingsServiceProvider, eventServiceProvider, personEventServiceProvider);
  }

  /**
   * Can be called with ready-made dependencies and no factory at all. Because get() routes through
   * here, a change to the view model constructor signature must be reflected in this method and in
   * get().
   */
  public static ChurchActivityViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalUnitActivityService localUnitActivityService, PersonService personService,
      SettingsService settingsService, EventService eventService,
      PersonEventService personEventService) {
    return new ChurchActivityViewModel(savedStateHandle, localUnitActivityService, personService, settingsService, eventService, personEventService);
  }
}
