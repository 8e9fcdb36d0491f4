/*
 * Produces EventCommitmentsViewModel instances from four providers: a SavedStateHandle and the
 * commitment, current-event and person-data-load services. The constructor only records the
 * providers. get() resolves them and passes the values to newInstance, which calls the view model
 * constructor. The javax.inject create overload wraps its inputs before reaching the same
 * constructor as the Dagger one. Each get() returns a new view model, since nothing is cached.
 */
package org.valnoria.areabook.feature.event.commitments;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.event.CurrentEventService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;

public final class EventCommitmentsViewModel_Factory implements Provider<EventCommitmentsViewModel> {
  /**
   * Providers rather than values are stored, so each get() call fetches the dependencies afresh.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<CurrentEventService> currentEventServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  public EventCommitmentsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<CurrentEventService> currentEventServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.currentEventServiceProvider = currentEventServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
  }

  @Override
  public EventCommitmentsViewModel get() {
    // The four values are fetched in constructor-parameter order. A failure in any provider
    // propagates before the view model is constructed.
    return newInstance(savedStateHandleProvider.get(), commitmentServiceProvider.get(), currentEventServiceProvider.get(), personDataLoadServiceProvider.get());
  }

  /**
   * Adapts javax.inject providers through Providers.asDaggerProvider so both provider kinds are
   * accepted.
   */
  public static EventCommitmentsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<CurrentEventService> currentEventServiceProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    return new EventCommitmentsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(currentEventServiceProvider), Providers.asDaggerProvider(personDataLoadServiceProvider));
  }

  public static EventCommitmentsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<CurrentEventService> currentEventServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    return new EventCommitmentsViewModel_Factory(savedStateHandleProvider, commitmentServiceProvider, currentEventServiceProvider, personDataLoadServiceProvider);
  }

  /**
   * Static entry point usable with dependencies already in hand. get() relies on it, so
   * constructor changes must be mirrored here and in get().
   */
  public static EventCommitmentsViewModel newInstance(SavedStateHandle savedStateHandle,
      CommitmentService commitmentService, CurrentEventService currentEventService,
      PersonDataLoadService personDataLoadService) {
    return new EventCommitmentsViewModel(savedStateHandle, commitmentService, currentEventService, personDataLoadService);
  }
}
