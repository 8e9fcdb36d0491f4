/*
 * Builds EventLessonReportViewModel instances for Dagger. The constructor keeps eight providers,
 * seven like the lesson outline factory plus one for DataPrivacyService; get reads one value from
 * each and passes them to newInstance, which calls the view model constructor. Two create
 * overloads accept either javax.inject or dagger.internal providers, adapting the former with
 * Providers.asDaggerProvider. Apart from the providers the factory holds no state, and each get
 * call yields a new view model.
 */
package org.valnoria.areabook.feature.event.lessonreport;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.core.domain.event.ContentService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.principles.PrincipleService;
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService;

public final class EventLessonReportViewModel_Factory implements Provider<EventLessonReportViewModel> {
  /**
   * One field per view model constructor argument; whether the services are shared across get
   * calls is decided by the providers, not by this class.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<PrincipleService> principleServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<TeachingItemLessonService> teachingItemLessonServiceProvider;

  /**
   * The only dependency this factory adds over the lesson outline factory, passed as the view
   * model's last argument.
   */
  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  public EventLessonReportViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider) {
    // The constructor only stores the providers and calls none of them, so services are first
    // requested when get runs.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.principleServiceProvider = principleServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.teachingItemLessonServiceProvider = teachingItemLessonServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
  }

  @Override
  public EventLessonReportViewModel get() {
    // Providers are read in the view model's parameter order, savedStateHandle first and
    // dataPrivacyService last; if any provider throws, the exception leaves get and no view model
    // is made.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), settingsServiceProvider.get(), principleServiceProvider.get(), commitmentServiceProvider.get(), contentServiceProvider.get(), teachingItemLessonServiceProvider.get(), dataPrivacyServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers; each one is wrapped by Providers.asDaggerProvider so that
   * all stored fields have the dagger.internal type.
   */
  public static EventLessonReportViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<PrincipleService> principleServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<ContentService> contentServiceProvider,
      javax.inject.Provider<TeachingItemLessonService> teachingItemLessonServiceProvider,
      javax.inject.Provider<DataPrivacyService> dataPrivacyServiceProvider) {
    return new EventLessonReportViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(principleServiceProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(contentServiceProvider), Providers.asDaggerProvider(teachingItemLessonServiceProvider), Providers.asDaggerProvider(dataPrivacyServiceProvider));
  }

  /**
   * Overload for providers already of the dagger.internal type; they reach the constructor
   * unchanged, with no wrapping.
   */
  public static EventLessonReportViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider) {
    return new EventLessonReportViewModel_Factory(savedStateHandleProvider, personServiceProvider, settingsServiceProvider, principleServiceProvider, commitmentServiceProvider, contentServiceProvider, teachingItemLessonServiceProvider, dataPrivacyServiceProvider);
  }

  /**
   * Creates the view model straight from ready values without any provider, so code that already
   * holds all eight services can call it.
   */
  public static EventLessonReportViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, SettingsService settingsService,
      PrincipleService principleService, CommitmentService commitmentService,
      ContentService contentService, TeachingItemLessonService teachingItemLessonService,
      DataPrivacyService dataPrivacyService) {
    // A new instance is made on every call; nothing here caches or reuses a view model.
    return new EventLessonReportViewModel(savedStateHandle, personService, settingsService, principleService, commitmentService, contentService, teachingItemLessonService, dataPrivacyService);
  }
}
