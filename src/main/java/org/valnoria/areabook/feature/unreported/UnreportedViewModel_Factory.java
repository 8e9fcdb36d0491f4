/*
 * Dagger provider for UnreportedViewModel. It holds providers for a SavedStateHandle, an
 * EventService and a CommitmentService, and each get() pulls one value from each, in constructor
 * order, to build a new view model. The two create overloads differ only in whether the providers
 * arrive as javax.inject or Dagger types, and newInstance builds the view model from instances
 * that are already resolved.
 */
package org.valnoria.areabook.feature.unreported;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.event.EventService;

public final class UnreportedViewModel_Factory implements Provider<UnreportedViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  public UnreportedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventService> eventServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider) {
    // The providers are only stored here, not called, and none is null-checked; a null one fails
    // with a NullPointerException only when get() reaches it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
  }

  @Override
  public UnreportedViewModel get() {
    // Providers are queried on every call, so each get() constructs a distinct view model from
    // whatever the providers currently yield.
    return newInstance(savedStateHandleProvider.get(), eventServiceProvider.get(), commitmentServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers; each is passed through Providers.asDaggerProvider to fit
   * the dagger.internal.Provider fields.
   */
  public static UnreportedViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider) {
    return new UnreportedViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(commitmentServiceProvider));
  }

  public static UnreportedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventService> eventServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider) {
    // Dagger-typed overload: stores the providers exactly as given, with no wrapping.
    return new UnreportedViewModel_Factory(savedStateHandleProvider, eventServiceProvider, commitmentServiceProvider);
  }

  public static UnreportedViewModel newInstance(SavedStateHandle savedStateHandle,
      EventService eventService, CommitmentService commitmentService) {
    // Argument order matches the UnreportedViewModel constructor: saved state handle, event
    // service, then commitment service.
    return new UnreportedViewModel(savedStateHandle, eventService, commitmentService);
  }
}
