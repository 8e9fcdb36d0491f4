/*
 * Builds AddPrinciplesReportViewModel instances from six dependency providers: a SavedStateHandle
 * plus the person, settings, principle, teaching-item-lesson and commitment services. The
 * constructor stores one provider per view model constructor argument. Each get() asks every
 * provider for a value and hands the six results to newInstance, which calls the view model
 * constructor. The two create overloads differ only in the provider type they accept, and the
 * javax.inject one wraps its arguments first. Nothing is cached here, so every get() returns a new
 * view model.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.principles.PrincipleService;
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService;

public final class AddPrinciplesReportViewModel_Factory implements Provider<AddPrinciplesReportViewModel> {
  /**
   * Providers are kept rather than resolved values, so the dependencies are fetched again on every
   * get() instead of once when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<PrincipleService> principleServiceProvider;

  private final Provider<TeachingItemLessonService> teachingItemLessonServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  public AddPrinciplesReportViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.principleServiceProvider = principleServiceProvider;
    this.teachingItemLessonServiceProvider = teachingItemLessonServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
  }

  @Override
  public AddPrinciplesReportViewModel get() {
    // Each provider's get() runs on every call, left to right in constructor-parameter order, so
    // any reuse of a service instance depends on the provider itself. A provider that throws stops
    // construction before the view model exists.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), settingsServiceProvider.get(), principleServiceProvider.get(), teachingItemLessonServiceProvider.get(), commitmentServiceProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each one through Providers.asDaggerProvider, so the
   * fields hold a single Provider type.
   */
  public static AddPrinciplesReportViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<PrincipleService> principleServiceProvider,
      javax.inject.Provider<TeachingItemLessonService> teachingItemLessonServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider) {
    return new AddPrinciplesReportViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(principleServiceProvider), Providers.asDaggerProvider(teachingItemLessonServiceProvider), Providers.asDaggerProvider(commitmentServiceProvider));
  }

  /**
   * Takes Dagger providers as they are, with no wrapping. The javax.inject overload above ends in
   * the same constructor, so both paths yield identical factories.
   */
  public static AddPrinciplesReportViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider) {
    return new AddPrinciplesReportViewModel_Factory(savedStateHandleProvider, personServiceProvider, settingsServiceProvider, principleServiceProvider, teachingItemLessonServiceProvider, commitmentServiceProvider);
  }

  /**
   * Static so a caller that already holds the six values can build the view model without a
   * factory instance. get() delegates here, so a change to the view model constructor must be
   * matched in this call and in get().
   */
  public static AddPrinciplesReportViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, SettingsService settingsService,
      PrincipleService principleService, TeachingItemLessonService teachingItemLessonService,
      CommitmentService commitmentService) {
    return new AddPrinciplesReportViewModel(savedStateHandle, personService, settingsService, principleService, teachingItemLessonService, commitmentService);
  }
}
