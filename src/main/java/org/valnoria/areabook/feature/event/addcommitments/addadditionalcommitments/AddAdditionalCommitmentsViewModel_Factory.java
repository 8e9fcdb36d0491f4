/*
 * Builds AddAdditionalCommitmentsViewModel instances from five providers: a SavedStateHandle and
 * four services. get() pulls one value from each provider and passes them, in constructor order,
 * to newInstance, which runs the constructor. The javax.inject create overload adapts each
 * provider with Providers.asDaggerProvider. The dagger.internal overload passes its providers
 * through unchanged. Both end at the same constructor.
 */
package org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService;

/**
 * Apart from the five final provider fields, the factory keeps no state, so repeated get() calls
 * do not affect one another.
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
public final class AddAdditionalCommitmentsViewModel_Factory implements Provider<AddAdditionalCommitmentsViewModel> {
  // Asked again on every get(), so each view model receives whatever handle the provider returns
  // at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider;

  // Only records the providers. No provider is called here, and none is checked for null.
  public AddAdditionalCommitmentsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.coreTeachingItemsServiceProvider = coreTeachingItemsServiceProvider;
  }

  // Returns a new view model on every call. It evaluates the five provider calls left to right, so
  // a provider that throws stops construction before any later provider is asked. The five
  // parameter types all differ, so a misordered argument is a compile error.
  @Override
  public AddAdditionalCommitmentsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), settingsServiceProvider.get(), commitmentServiceProvider.get(), coreTeachingItemsServiceProvider.get());
  }

  // Overload for javax.inject providers. Each one goes through Providers.asDaggerProvider before
  // reaching the same constructor as the other create.
  public static AddAdditionalCommitmentsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider) {
    return new AddAdditionalCommitmentsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(coreTeachingItemsServiceProvider));
  }

  // Keeps the given dagger.internal providers as they are.
  public static AddAdditionalCommitmentsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider) {
    return new AddAdditionalCommitmentsViewModel_Factory(savedStateHandleProvider, personServiceProvider, settingsServiceProvider, commitmentServiceProvider, coreTeachingItemsServiceProvider);
  }

  // Calls the view model constructor with instances the caller already has, without any providers.
  public static AddAdditionalCommitmentsViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, SettingsService settingsService,
      CommitmentService commitmentService, CoreTeachingItemsService coreTeachingItemsService) {
    return new AddAdditionalCommitmentsViewModel(savedStateHandle, personService, settingsService, commitmentService, coreTeachingItemsService);
  }
}
