/*
 * Builds CustomCommitmentPresenter objects around a CommitmentService. The factory keeps the
 * service provider, and each get call reads it once and passes the service to newInstance, which
 * calls the presenter's constructor.
 */
package org.valnoria.areabook.view.commitments.custom;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.commitments.CommitmentService;

public final class CustomCommitmentPresenter_Factory implements Factory<CustomCommitmentPresenter> {
  private final Provider<CommitmentService> commitmentServiceProvider;

  public CustomCommitmentPresenter_Factory(Provider<CommitmentService> commitmentServiceProvider) {
    this.commitmentServiceProvider = commitmentServiceProvider;
  }

  @Override
  public CustomCommitmentPresenter get() {
    // A new presenter is made on every call; whether the service is shared depends on the
    // provider's scope.
    return newInstance(commitmentServiceProvider.get());
  }

  public static CustomCommitmentPresenter_Factory create(
      Provider<CommitmentService> commitmentServiceProvider) {
    return new CustomCommitmentPresenter_Factory(commitmentServiceProvider);
  }

  public static CustomCommitmentPresenter newInstance(CommitmentService commitmentService) {
    return new CustomCommitmentPresenter(commitmentService);
  }
}
