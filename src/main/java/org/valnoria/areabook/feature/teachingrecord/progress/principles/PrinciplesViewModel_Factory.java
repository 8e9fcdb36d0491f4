/*
 * Builds PrinciplesViewModel instances from nine providers, one for each constructor argument. The
 * instance constructor only stores the providers. get() then pulls one value from each provider in
 * a fixed order and hands them to newInstance, which calls the view model's constructor. The two
 * static create overloads build a factory from either javax.inject providers or Dagger providers.
 * newInstance can also be called directly when the arguments are already at hand.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.nurture.NurtureService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService;
import org.valnoria.areabook.core.domain.personprogress.PersonProgressService;
import org.valnoria.areabook.core.domain.principles.PrincipleService;
import org.valnoria.areabook.core.domain.principles.PrinciplesFilterService;
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService;

public final class PrinciplesViewModel_Factory implements Provider<PrinciplesViewModel> {
  /**
   * The nine provider fields are final and set once by the constructor; each is asked for a value
   * only when get() runs, never at construction.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PrincipleService> principleServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PrinciplesFilterService> principlesFilterServiceProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<PersonProgressService> personProgressServiceProvider;

  private final Provider<TeachingItemLessonService> teachingItemLessonServiceProvider;

  /**
   * Stores the providers without calling any of them, so no service or saved state handle is
   * obtained while the factory itself is built; the parameter order matches newInstance.
   */
  public PrinciplesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PrinciplesFilterService> principlesFilterServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.principleServiceProvider = principleServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.principlesFilterServiceProvider = principlesFilterServiceProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.personProgressServiceProvider = personProgressServiceProvider;
    this.teachingItemLessonServiceProvider = teachingItemLessonServiceProvider;
  }

  /**
   * Asks every provider for a value on each call, in constructor order from the saved state handle
   * to the teaching item lesson service, then delegates to newInstance; two calls give two
   * separate view models, while whether they share services depends on the providers.
   */
  @Override
  public PrinciplesViewModel get() {
    // If any provider throws, the exception leaves get() before later providers are asked and
    // before a view model exists.
    return newInstance(savedStateHandleProvider.get(), principleServiceProvider.get(), personServiceProvider.get(), principlesFilterServiceProvider.get(), nurtureServiceProvider.get(), lastPersonDropResetServiceProvider.get(), eventServiceProvider.get(), personProgressServiceProvider.get(), teachingItemLessonServiceProvider.get());
  }

  /**
   * This overload accepts javax.inject providers and passes each through Providers.asDaggerProvider,
   * so both create overloads store the same provider type.
   */
  public static PrinciplesViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PrincipleService> principleServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PrinciplesFilterService> principlesFilterServiceProvider,
      javax.inject.Provider<NurtureService> nurtureServiceProvider,
      javax.inject.Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<PersonProgressService> personProgressServiceProvider,
      javax.inject.Provider<TeachingItemLessonService> teachingItemLessonServiceProvider) {
    // Each argument is converted once here, at creation, so get() works only with the stored
    // Dagger providers.
    return new PrinciplesViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(principleServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(principlesFilterServiceProvider), Providers.asDaggerProvider(nurtureServiceProvider), Providers.asDaggerProvider(lastPersonDropResetServiceProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(personProgressServiceProvider), Providers.asDaggerProvider(teachingItemLessonServiceProvider));
  }

  /**
   * Passes the Dagger providers straight to the constructor without wrapping; both overloads
   * return a new factory on each call rather than a shared one.
   */
  public static PrinciplesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PrinciplesFilterService> principlesFilterServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider) {
    return new PrinciplesViewModel_Factory(savedStateHandleProvider, principleServiceProvider, personServiceProvider, principlesFilterServiceProvider, nurtureServiceProvider, lastPersonDropResetServiceProvider, eventServiceProvider, personProgressServiceProvider, teachingItemLessonServiceProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers; get() delegates
   * here, so a change to the view model's constructor parameters must be matched in this
   * signature, the fields, the constructor, get() and both create overloads.
   */
  public static PrinciplesViewModel newInstance(SavedStateHandle savedStateHandle,
      PrincipleService principleService, PersonService personService,
      PrinciplesFilterService principlesFilterService, NurtureService nurtureService,
      LastPersonDropResetService lastPersonDropResetService, EventService eventService,
      PersonProgressService personProgressService,
      TeachingItemLessonService teachingItemLessonService) {
    return new PrinciplesViewModel(savedStateHandle, principleService, personService, principlesFilterService, nurtureService, lastPersonDropResetService, eventService, personProgressService, teachingItemLessonService);
  }
}
