/*
 * Builds EventLessonOutlineViewModel instances for Dagger. The constructor stores seven providers;
 * get pulls one value from each and hands them to newInstance, which calls the view model
 * constructor. The two create overloads build a factory from either javax.inject or
 * dagger.internal providers, wrapping the former with Providers.asDaggerProvider. The factory
 * keeps no state beyond its providers and produces a new view model on each get call.
 */
package org.valnoria.areabook.feature.event.lessonoutline;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.event.ContentService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.principles.PrincipleService;
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService;

public final class EventLessonOutlineViewModel_Factory implements Provider<EventLessonOutlineViewModel> {
  /**
   * Each field feeds one constructor argument of the view model; whether repeated get calls share
   * service instances depends on what these providers return.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<PrincipleService> principleServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<TeachingItemLessonService> teachingItemLessonServiceProvider;

  public EventLessonOutlineViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider) {
    // The constructor only stores the providers and calls none of them, so building the factory
    // creates no services until get runs.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.principleServiceProvider = principleServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.teachingItemLessonServiceProvider = teachingItemLessonServiceProvider;
  }

  @Override
  public EventLessonOutlineViewModel get() {
    // Calls the providers in the view model's parameter order, savedStateHandle first and
    // teachingItemLessonService last; an exception from any provider leaves get, and no view model
    // is built.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), settingsServiceProvider.get(), principleServiceProvider.get(), commitmentServiceProvider.get(), contentServiceProvider.get(), teachingItemLessonServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers; each is adapted with Providers.asDaggerProvider so that
   * all stored fields share the dagger.internal type.
   */
  public static EventLessonOutlineViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<PrincipleService> principleServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<ContentService> contentServiceProvider,
      javax.inject.Provider<TeachingItemLessonService> teachingItemLessonServiceProvider) {
    return new EventLessonOutlineViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(principleServiceProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(contentServiceProvider), Providers.asDaggerProvider(teachingItemLessonServiceProvider));
  }

  /**
   * Overload for providers already of the dagger.internal type, which are passed to the
   * constructor unchanged.
   */
  public static EventLessonOutlineViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider) {
    return new EventLessonOutlineViewModel_Factory(savedStateHandleProvider, personServiceProvider, settingsServiceProvider, principleServiceProvider, commitmentServiceProvider, contentServiceProvider, teachingItemLessonServiceProvider);
  }

  /**
   * Builds the view model straight from ready values without going through any provider, so code
   * that already holds the services can call it.
   */
  public static EventLessonOutlineViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, SettingsService settingsService,
      PrincipleService principleService, CommitmentService commitmentService,
      ContentService contentService, TeachingItemLessonService teachingItemLessonService) {
    // A fresh instance is made on every call; nothing is cached here.
    return new EventLessonOutlineViewModel(savedStateHandle, personService, settingsService, principleService, commitmentService, contentService, teachingItemLessonService);
  }
}
