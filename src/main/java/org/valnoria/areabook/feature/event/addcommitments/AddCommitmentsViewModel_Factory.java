/*
 * Builds AddCommitmentsViewModel instances for Dagger's view model wiring. The factory holds one
 * provider for each of the six constructor arguments. get() asks every provider for a value in
 * constructor order and passes the values to newInstance, which calls the constructor. The two
 * create overloads differ only in the provider type they accept. The javax.inject overload wraps
 * each argument with Providers.asDaggerProvider and then uses the same constructor.
 */
package org.valnoria.areabook.feature.event.addcommitments;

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
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService;

/**
 * The only state is the six final provider fields, which are set once in the constructor. One
 * factory can therefore be asked for many view models.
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
public final class AddCommitmentsViewModel_Factory implements Provider<AddCommitmentsViewModel> {
  // Supplies the SavedStateHandle that goes first to the view model constructor. get() asks this
  // provider again on every call and does not keep a handle.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  // Stores the providers without calling them, so no service is obtained until get() runs. Nothing
  // here checks for null, so a null provider only fails later, with a NullPointerException inside
  // get().
  public AddCommitmentsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.coreTeachingItemsServiceProvider = coreTeachingItemsServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
  }

  // Each call builds a new view model. It calls get() on all six providers, left to right as Java
  // evaluates arguments, then passes the results to newInstance. Whether two view models share a
  // service depends on each provider, not on this method. Every parameter has a different type, so
  // swapping two arguments fails to compile instead of wiring the wrong service.
  @Override
  public AddCommitmentsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), settingsServiceProvider.get(), commitmentServiceProvider.get(), coreTeachingItemsServiceProvider.get(), dataPrivacyServiceProvider.get());
  }

  // Overload for javax.inject providers. Each one goes through Providers.asDaggerProvider, so both
  // create paths reach the same constructor.
  public static AddCommitmentsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      javax.inject.Provider<DataPrivacyService> dataPrivacyServiceProvider) {
    return new AddCommitmentsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(coreTeachingItemsServiceProvider), Providers.asDaggerProvider(dataPrivacyServiceProvider));
  }

  // Takes dagger.internal providers and stores them exactly as given, with no wrapping.
  public static AddCommitmentsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider) {
    return new AddCommitmentsViewModel_Factory(savedStateHandleProvider, personServiceProvider, settingsServiceProvider, commitmentServiceProvider, coreTeachingItemsServiceProvider, dataPrivacyServiceProvider);
  }

  // Calls the constructor directly with ready instances and never touches a provider. A caller
  // that already holds the services can build the view model this way.
  public static AddCommitmentsViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, SettingsService settingsService,
      CommitmentService commitmentService, CoreTeachingItemsService coreTeachingItemsService,
      DataPrivacyService dataPrivacyService) {
    return new AddCommitmentsViewModel(savedStateHandle, personService, settingsService, commitmentService, coreTeachingItemsService, dataPrivacyService);
  }
}
