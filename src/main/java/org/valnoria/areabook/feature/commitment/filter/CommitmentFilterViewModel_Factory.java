/*
 * Builds a CommitmentFilterViewModel whose only dependency is a CommitmentsFilterService supplied
 * through a Dagger provider. The provider is stored once, and get asks it for a service on each
 * call before passing it to newInstance. The create overloads accept either provider type.
 */
package org.valnoria.areabook.feature.commitment.filter;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.commitments.CommitmentsFilterService;

public final class CommitmentFilterViewModel_Factory implements Provider<CommitmentFilterViewModel> {
  private final Provider<CommitmentsFilterService> commitmentsFilterServiceProvider;

  public CommitmentFilterViewModel_Factory(
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider) {
    this.commitmentsFilterServiceProvider = commitmentsFilterServiceProvider;
  }

  @Override
  public CommitmentFilterViewModel get() {
    // The provider is called on every get, so two view models share a service only if that
    // provider returns the same instance.
    return newInstance(commitmentsFilterServiceProvider.get());
  }

  public static CommitmentFilterViewModel_Factory create(
      javax.inject.Provider<CommitmentsFilterService> commitmentsFilterServiceProvider) {
    // This overload takes a javax.inject provider and passes it through Providers.asDaggerProvider
    // before storing it.
    return new CommitmentFilterViewModel_Factory(Providers.asDaggerProvider(commitmentsFilterServiceProvider));
  }

  public static CommitmentFilterViewModel_Factory create(
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider) {
    return new CommitmentFilterViewModel_Factory(commitmentsFilterServiceProvider);
  }

  public static CommitmentFilterViewModel newInstance(
      CommitmentsFilterService commitmentsFilterService) {
    return new CommitmentFilterViewModel(commitmentsFilterService);
  }
}
