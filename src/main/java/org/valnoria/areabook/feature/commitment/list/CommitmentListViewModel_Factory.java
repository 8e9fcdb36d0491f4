/*
 * Builds CommitmentListViewModel instances from six providers: a SavedStateHandle and five domain
 * services. The providers come in through the constructor or either create overload and are stored
 * unchanged. Each get() call then pulls a value from every provider and hands them to newInstance,
 * which calls the view model constructor. The factory keeps no view model or service of its own,
 * so whether services are shared between view models depends on the providers passed in.
 */
package org.valnoria.areabook.feature.commitment.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.commitments.CommitmentsFilterService;
import org.valnoria.areabook.core.domain.nurture.NurtureService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.personprogress.PersonProgressService;

public final class CommitmentListViewModel_Factory implements Provider<CommitmentListViewModel> {
  /**
   * Providers are held unresolved; their values are requested only when get() runs, not when the
   * factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommitmentService> commitmentsServiceProvider;

  private final Provider<CommitmentsFilterService> commitmentsFilterServiceProvider;

  private final Provider<PersonProgressService> personProgressServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  /**
   * Takes the providers in the same order in which newInstance takes their values. A null provider
   * is stored as it is and only fails, with a NullPointerException, once get() calls it.
   */
  public CommitmentListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommitmentService> commitmentsServiceProvider,
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<NurtureService> nurtureServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commitmentsServiceProvider = commitmentsServiceProvider;
    this.commitmentsFilterServiceProvider = commitmentsFilterServiceProvider;
    this.personProgressServiceProvider = personProgressServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
  }

  @Override
  public CommitmentListViewModel get() {
    // Each call resolves all six providers in declaration order and returns a new view model.
    // Nothing is cached, so two calls give two separate instances.
    return newInstance(savedStateHandleProvider.get(), commitmentsServiceProvider.get(), commitmentsFilterServiceProvider.get(), personProgressServiceProvider.get(), personServiceProvider.get(), nurtureServiceProvider.get());
  }

  /**
   * This overload takes javax.inject providers and passes each through Providers.asDaggerProvider
   * before storing it. Both create forms yield the same factory type.
   */
  public static CommitmentListViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<CommitmentService> commitmentsServiceProvider,
      javax.inject.Provider<CommitmentsFilterService> commitmentsFilterServiceProvider,
      javax.inject.Provider<PersonProgressService> personProgressServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<NurtureService> nurtureServiceProvider) {
    return new CommitmentListViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(commitmentsServiceProvider), Providers.asDaggerProvider(commitmentsFilterServiceProvider), Providers.asDaggerProvider(personProgressServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(nurtureServiceProvider));
  }

  /**
   * Stores the given Dagger providers without wrapping; this is the same as calling the
   * constructor.
   */
  public static CommitmentListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommitmentService> commitmentsServiceProvider,
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<NurtureService> nurtureServiceProvider) {
    return new CommitmentListViewModel_Factory(savedStateHandleProvider, commitmentsServiceProvider, commitmentsFilterServiceProvider, personProgressServiceProvider, personServiceProvider, nurtureServiceProvider);
  }

  /**
   * Builds the view model straight from already resolved values, so a caller can make one without
   * any providers. The parameter order mirrors the CommitmentListViewModel constructor.
   */
  public static CommitmentListViewModel newInstance(SavedStateHandle savedStateHandle,
      CommitmentService commitmentsService, CommitmentsFilterService commitmentsFilterService,
      PersonProgressService personProgressService, PersonService personService,
      NurtureService nurtureService) {
    return new CommitmentListViewModel(savedStateHandle, commitmentsService, commitmentsFilterService, personProgressService, personService, nurtureService);
  }
}
