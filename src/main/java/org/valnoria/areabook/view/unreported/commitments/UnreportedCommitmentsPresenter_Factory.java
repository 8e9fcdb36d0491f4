/*
 * Builds UnreportedCommitmentsPresenter objects for Dagger. get() asks the held provider for a
 * CommitmentService and passes it to newInstance, which calls the constructor. create wraps a
 * provider into a factory, and newInstance serves callers that already hold a service.
 */
package org.valnoria.areabook.view.unreported.commitments;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.commitments.CommitmentService;

public final class UnreportedCommitmentsPresenter_Factory implements Factory<UnreportedCommitmentsPresenter> {
  private final Provider<CommitmentService> commitmentServiceProvider;

  public UnreportedCommitmentsPresenter_Factory(
      Provider<CommitmentService> commitmentServiceProvider) {
    this.commitmentServiceProvider = commitmentServiceProvider;
  }

  @Override
  public UnreportedCommitmentsPresenter get() {
    // Nothing is cached here, so every call constructs a separate presenter.
    return newInstance(commitmentServiceProvider.get());
  }

  public static UnreportedCommitmentsPresenter_Factory create(
      Provider<CommitmentService> commitmentServiceProvider) {
    return new UnreportedCommitmentsPresenter_Factory(commitmentServiceProvider);
  }

  public static UnreportedCommitmentsPresenter newInstance(CommitmentService commitmentService) {
    return new UnreportedCommitmentsPresenter(commitmentService);
  }
}
