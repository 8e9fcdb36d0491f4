/*
 * Builds a CommitmentEditViewModel from four dependencies: a SavedStateHandle, a
 * CommitmentService, a DataPrivacyService and a PersonDataLoadService, each obtained through a
 * Dagger provider. The constructor stores the providers. get pulls one value from each and passes
 * them to newInstance, which calls the view model constructor. The two create overloads accept
 * javax.inject or dagger.internal providers and both end in the same constructor.
 */
package org.valnoria.areabook.feature.commitment.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;

public final class CommitmentEditViewModel_Factory implements Provider<CommitmentEditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  /**
   * Only keeps the providers. No dependency is requested until get runs, so building the factory
   * builds no service.
   */
  public CommitmentEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
  }

  @Override
  public CommitmentEditViewModel get() {
    // Java evaluates the arguments left to right, in the constructor's parameter order. If a
    // provider throws, the call stops before the view model exists, and the providers after it are
    // not asked.
    return newInstance(savedStateHandleProvider.get(), commitmentServiceProvider.get(), dataPrivacyServiceProvider.get(), personDataLoadServiceProvider.get());
  }

  public static CommitmentEditViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<DataPrivacyService> dataPrivacyServiceProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    // This overload takes javax.inject providers. Each one goes through Providers.asDaggerProvider
    // so the constructor receives dagger.internal.Provider values, in the same parameter order.
    return new CommitmentEditViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(dataPrivacyServiceProvider), Providers.asDaggerProvider(personDataLoadServiceProvider));
  }

  /**
   * Used when the providers are already Dagger's own type, so no wrapping is needed.
   */
  public static CommitmentEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    return new CommitmentEditViewModel_Factory(savedStateHandleProvider, commitmentServiceProvider, dataPrivacyServiceProvider, personDataLoadServiceProvider);
  }

  /**
   * Takes ready instances and passes them straight through in the same order, with no provider
   * involved.
   */
  public static CommitmentEditViewModel newInstance(SavedStateHandle savedStateHandle,
      CommitmentService commitmentService, DataPrivacyService dataPrivacyService,
      PersonDataLoadService personDataLoadService) {
    return new CommitmentEditViewModel(savedStateHandle, commitmentService, dataPrivacyService, personDataLoadService);
  }
}
