/*
 * Builds a CustomCommitmentViewModel from a SavedStateHandle and a CommitmentService, each
 * obtained from a Dagger provider. The constructor stores the two providers, and get asks each one
 * for a value on every call and hands both to newInstance, which runs the view model constructor.
 * The two create overloads accept either javax.inject or dagger.internal providers and both end in
 * the same constructor.
 */
package org.valnoria.areabook.feature.commitment.custom;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.commitments.CommitmentService;

public final class CustomCommitmentViewModel_Factory implements Provider<CustomCommitmentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  public CustomCommitmentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommitmentService> commitmentServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
  }

  @Override
  public CustomCommitmentViewModel get() {
    // Both providers are asked again on each call, so a handle or service is shared between view
    // models only if its provider returns the same instance.
    return newInstance(savedStateHandleProvider.get(), commitmentServiceProvider.get());
  }

  public static CustomCommitmentViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider) {
    // This overload takes javax.inject providers. Each one goes through Providers.asDaggerProvider
    // so the constructor receives dagger.internal.Provider values.
    return new CustomCommitmentViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(commitmentServiceProvider));
  }

  /**
   * Used when the providers are already Dagger's own type, so nothing is wrapped.
   */
  public static CustomCommitmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommitmentService> commitmentServiceProvider) {
    return new CustomCommitmentViewModel_Factory(savedStateHandleProvider, commitmentServiceProvider);
  }

  /**
   * Takes ready instances and passes them straight to the constructor, with no provider involved.
   */
  public static CustomCommitmentViewModel newInstance(SavedStateHandle savedStateHandle,
      CommitmentService commitmentService) {
    return new CustomCommitmentViewModel(savedStateHandle, commitmentService);
  }
}
