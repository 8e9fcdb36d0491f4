/*
 * Builds AddPrinciplesViewModel instances from eight providers: a SavedStateHandle and seven
 * services. get() asks each provider for a value in constructor order and hands the eight values
 * to newInstance, which runs the constructor. The javax.inject create overload wraps each provider
 * with Providers.asDaggerProvider before building the factory. The dagger.internal overload uses
 * its providers as given. Both reach the same constructor in the same argument order.
 */
package org.valnoria.areabook.feature.event.addprinciples;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService;
import org.valnoria.areabook.core.domain.principles.PrincipleService;
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService;

/**
 * The eight final provider fields are the only state, and they are set once in the constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddPrinciplesViewModel_Factory implements Provider<AddPrinciplesViewModel> {
  // Asked anew on each get(), so every view model receives the handle the provider returns at that
  // moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<PrincipleService> principleServiceProvider;

  // Supplies the LastPersonDropResetService that goes fifth to the constructor. Like every field
  // here, it is read only inside get().
  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  private final Provider<TeachingItemLessonService> teachingItemLessonServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  // Stores the eight providers without calling any of them, so nothing is obtained until get(). No
  // null checks are made; a null provider fails later with a NullPointerException in get().
  public AddPrinciplesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.principleServiceProvider = principleServiceProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
    this.teachingItemLessonServiceProvider = teachingItemLessonServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
  }

  // Every call returns a new view model. The eight provider calls run left to right, so if one
  // throws, the providers after it are never asked and no view model is built. All eight parameter
  // types differ, so passing two arguments in swapped positions would not compile.
  @Override
  public AddPrinciplesViewModel get() {
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), settingsServiceProvider.get(), principleServiceProvider.get(), lastPersonDropResetServiceProvider.get(), teachingItemLessonServiceProvider.get(), commitmentServiceProvider.get(), dataPrivacyServiceProvider.get());
  }

  // Overload for javax.inject providers. Each of the eight goes through Providers.asDaggerProvider,
  // so both create paths reach the same constructor with the same order.
  public static AddPrinciplesViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<PrincipleService> principleServiceProvider,
      javax.inject.Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      javax.inject.Provider<TeachingItemLessonService> teachingItemLessonServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<DataPrivacyService> dataPrivacyServiceProvider) {
    return new AddPrinciplesViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(principleServiceProvider), Providers.asDaggerProvider(lastPersonDropResetServiceProvider), Providers.asDaggerProvider(teachingItemLessonServiceProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(dataPrivacyServiceProvider));
  }

  // Takes dagger.internal providers and keeps them unchanged, in the same order as the
  // constructor.
  public static AddPrinciplesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider) {
    return new AddPrinciplesViewModel_Factory(savedStateHandleProvider, personServiceProvider, settingsServiceProvider, principleServiceProvider, lastPersonDropResetServiceProvider, teachingItemLessonServiceProvider, commitmentServiceProvider, dataPrivacyServiceProvider);
  }

  // Builds the view model straight from instances the caller already holds. No provider is
  // involved, so the caller controls which service objects are shared.
  public static AddPrinciplesViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, SettingsService settingsService,
      PrincipleService principleService, LastPersonDropResetService lastPersonDropResetService,
      TeachingItemLessonService teachingItemLessonService,
      CommitmentService commitmentService, DataPrivacyService dataPrivacyService) {
    // Arguments follow the constructor's order: handle, person, settings, principle, drop reset,
    // lesson, commitment, data privacy.
    return new AddPrinciplesViewModel(savedStateHandle, personService, settingsService, principleService, lastPersonDropResetService, teachingItemLessonService, commitmentService, dataPrivacyService);
  }
}
