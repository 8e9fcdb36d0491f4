/*
 * Builds IndividualEventLessonReportViewModel objects from a SavedStateHandle and five domain
 * services, each reached through a stored Dagger provider. Either create overload fills the six
 * fields. get() then asks every provider for a value and passes the results to newInstance, which
 * runs the view model constructor. The factory keeps no state other than the providers, so each
 * get() call yields a distinct view model. Whether the services themselves are reused depends on
 * how each provider behaves.
 */
package org.valnoria.areabook.feature.event.lessonreport.individuallessonreport;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.principles.PrincipleService;
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService;

/**
 * Serves as a Dagger Provider of the view model. The providers are read only inside get(), never
 * in the constructor, so creating the factory resolves no dependency.
 */
public final class IndividualEventLessonReportViewModel_Factory implements Provider<IndividualEventLessonReportViewModel> {
  /**
   * The six provider fields are final and are set once by the constructor, in the same order as
   * the view model's constructor parameters.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<TeachingItemLessonService> teachingItemLessonServiceProvider;

  private final Provider<PrincipleService> principleServiceProvider;

  /**
   * Stores the providers exactly as given. Both create overloads end here, so any added dependency
   * needs a field, a parameter in both overloads, and an argument in get() and in newInstance.
   */
  public IndividualEventLessonReportViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider,
      Provider<PrincipleService> principleServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.teachingItemLessonServiceProvider = teachingItemLessonServiceProvider;
    this.principleServiceProvider = principleServiceProvider;
  }

  @Override
  public IndividualEventLessonReportViewModel get() {
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), dataPrivacyServiceProvider.get(), commitmentServiceProvider.get(), teachingItemLessonServiceProvider.get(), principleServiceProvider.get());
  }

  /**
   * This overload takes javax.inject providers and wraps each one with Providers.asDaggerProvider,
   * so both create variants store the same field type.
   */
  public static IndividualEventLessonReportViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<DataPrivacyService> dataPrivacyServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<TeachingItemLessonService> teachingItemLessonServiceProvider,
      javax.inject.Provider<PrincipleService> principleServiceProvider) {
    return new IndividualEventLessonReportViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(dataPrivacyServiceProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(teachingItemLessonServiceProvider), Providers.asDaggerProvider(principleServiceProvider));
  }

  /**
   * Takes Dagger providers directly and stores them unchanged, without the wrapping done by the
   * javax.inject overload.
   */
  public static IndividualEventLessonReportViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider,
      Provider<PrincipleService> principleServiceProvider) {
    return new IndividualEventLessonReportViewModel_Factory(savedStateHandleProvider, personServiceProvider, dataPrivacyServiceProvider, commitmentServiceProvider, teachingItemLessonServiceProvider, principleServiceProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no provider involved. get()
   * routes through here, so both paths share one construction call.
   */
  public static IndividualEventLessonReportViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, DataPrivacyService dataPrivacyService,
      CommitmentService commitmentService, TeachingItemLessonService teachingItemLessonService,
      PrincipleService principleService) {
    return new IndividualEventLessonReportViewModel(savedStateHandle, personService, dataPrivacyService, commitmentService, teachingItemLessonService, principleService);
  }
}
