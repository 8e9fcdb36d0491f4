/*
 * Builds an EventPrinciplesViewModel from a SavedStateHandle and four domain services, each held
 * behind a stored Dagger provider. Either create overload fills the five fields. get() resolves
 * every provider on each call and hands the values to newInstance, which runs the constructor.
 * Adding or removing a dependency means changing the fields, the constructor, both create
 * overloads, get() and newInstance together.
 */
package org.valnoria.areabook.feature.event.principles;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.CurrentEventService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.principles.PrincipleService;
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService;

/**
 * Acts as a Dagger Provider of the view model. Nothing is resolved until get() is called.
 */
public final class EventPrinciplesViewModel_Factory implements Provider<EventPrinciplesViewModel> {
  /**
   * The five provider fields are final, assigned once by the constructor and read only in get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PrincipleService> principleServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<CurrentEventService> currentEventServiceProvider;

  private final Provider<TeachingItemLessonService> teachingItemLessonServiceProvider;

  public EventPrinciplesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<CurrentEventService> currentEventServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.principleServiceProvider = principleServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.currentEventServiceProvider = currentEventServiceProvider;
    this.teachingItemLessonServiceProvider = teachingItemLessonServiceProvider;
  }

  @Override
  public EventPrinciplesViewModel get() {
    // Reads each provider on every call, in argument order, so each call creates a new view model.
    // A provider that throws prevents construction.
    return newInstance(savedStateHandleProvider.get(), principleServiceProvider.get(), personDataLoadServiceProvider.get(), currentEventServiceProvider.get(), teachingItemLessonServiceProvider.get());
  }

  public static EventPrinciplesViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PrincipleService> principleServiceProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<CurrentEventService> currentEventServiceProvider,
      javax.inject.Provider<TeachingItemLessonService> teachingItemLessonServiceProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider, which gives the same
    // stored type as the other create overload.
    return new EventPrinciplesViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(principleServiceProvider), Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(currentEventServiceProvider), Providers.asDaggerProvider(teachingItemLessonServiceProvider));
  }

  /**
   * Accepts Dagger providers as they are. Unlike the javax.inject overload, no wrapping is
   * applied.
   */
  public static EventPrinciplesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<CurrentEventService> currentEventServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider) {
    return new EventPrinciplesViewModel_Factory(savedStateHandleProvider, principleServiceProvider, personDataLoadServiceProvider, currentEventServiceProvider, teachingItemLessonServiceProvider);
  }

  /**
   * Runs the constructor with services that are already resolved. get() goes through here, so
   * there is one construction path.
   */
  public static EventPrinciplesViewModel newInstance(SavedStateHandle savedStateHandle,
      PrincipleService principleService, PersonDataLoadService personDataLoadService,
      CurrentEventService currentEventService,
      TeachingItemLessonService teachingItemLessonService) {
    return new EventPrinciplesViewModel(savedStateHandle, principleService, personDataLoadService, currentEventService, teachingItemLessonService);
  }
}
