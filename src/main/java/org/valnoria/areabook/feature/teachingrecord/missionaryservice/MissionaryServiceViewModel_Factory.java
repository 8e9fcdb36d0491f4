/*
 * Creates MissionaryServiceViewModel objects for Dagger: it holds a provider for the
 * SavedStateHandle and one for the CommitmentService, and every get call fetches one value from
 * each and passes them to the constructor through newInstance. The create overloads accept either
 * javax.inject or Dagger providers and end in the same constructor.
 */
package org.valnoria.areabook.feature.teachingrecord.missionaryservice;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.commitments.CommitmentService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionaryServiceViewModel_Factory implements Provider<MissionaryServiceViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  public MissionaryServiceViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommitmentService> commitmentServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
  }

  @Override
  public MissionaryServiceViewModel get() {
    // No instance is kept between calls, so each get builds a fresh view model, querying the
    // providers in constructor-argument order.
    return newInstance(savedStateHandleProvider.get(), commitmentServiceProvider.get());
  }

  public static MissionaryServiceViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider, so this overload reaches the
    // same constructor as the other one.
    return new MissionaryServiceViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(commitmentServiceProvider));
  }

  public static MissionaryServiceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommitmentService> commitmentServiceProvider) {
    return new MissionaryServiceViewModel_Factory(savedStateHandleProvider, commitmentServiceProvider);
  }

  public static MissionaryServiceViewModel newInstance(SavedStateHandle savedStateHandle,
      CommitmentService commitmentService) {
    return new MissionaryServiceViewModel(savedStateHandle, commitmentService);
  }
}
