/*
 * Builds PlannedCommitmentsViewModel instances from three providers: a SavedStateHandle, a
 * CommitmentService and a PersonDataLoadService. The providers are stored as given. Every get()
 * call asks each of them for a value and passes the three to newInstance, which calls the view
 * model constructor. Nothing is cached here, so each get() yields a separate view model.
 */
package org.valnoria.areabook.feature.commitment.planned;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;

public final class PlannedCommitmentsViewModel_Factory implements Provider<PlannedCommitmentsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  /**
   * A null provider is accepted here and only fails when get() calls it.
   */
  public PlannedCommitmentsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
  }

  @Override
  public PlannedCommitmentsViewModel get() {
    // Providers are resolved in parameter order: the state handle first, then the two services.
    return newInstance(savedStateHandleProvider.get(), commitmentServiceProvider.get(), personDataLoadServiceProvider.get());
  }

  /**
   * The javax.inject overload wraps each provider with Providers.asDaggerProvider and then stores it
   * like the other create form.
   */
  public static PlannedCommitmentsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    return new PlannedCommitmentsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(personDataLoadServiceProvider));
  }

  /**
   * Uses the Dagger providers without wrapping, exactly as the constructor would.
   */
  public static PlannedCommitmentsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    return new PlannedCommitmentsViewModel_Factory(savedStateHandleProvider, commitmentServiceProvider, personDataLoadServiceProvider);
  }

  /**
   * Lets a caller with already resolved values build the view model without providers; the
   * argument order follows the view model constructor.
   */
  public static PlannedCommitmentsViewModel newInstance(SavedStateHandle savedStateHandle,
      CommitmentService commitmentService, PersonDataLoadService personDataLoadService) {
    return new PlannedCommitmentsViewModel(savedStateHandle, commitmentService, personDataLoadService);
  }
}
