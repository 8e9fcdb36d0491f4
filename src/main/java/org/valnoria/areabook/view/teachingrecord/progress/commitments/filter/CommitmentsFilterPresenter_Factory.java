/*
 * Builds CommitmentsFilterPresenter objects for Dagger. Each get call asks the Provider for a
 * CommitmentsFilterService and passes it to the presenter's constructor.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.commitments.CommitmentsFilterService;

public final class CommitmentsFilterPresenter_Factory implements Factory<CommitmentsFilterPresenter> {
  private final Provider<CommitmentsFilterService> commitmentsFilterServiceProvider;

  public CommitmentsFilterPresenter_Factory(
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider) {
    this.commitmentsFilterServiceProvider = commitmentsFilterServiceProvider;
  }

  @Override
  public CommitmentsFilterPresenter get() {
    // Goes through newInstance, so building from the provider and building from a service already
    // in hand use the same constructor call.
    return newInstance(commitmentsFilterServiceProvider.get());
  }

  public static CommitmentsFilterPresenter_Factory create(
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider) {
    return new CommitmentsFilterPresenter_Factory(commitmentsFilterServiceProvider);
  }

  /**
   * Static route for callers that already hold a service. No provider is consulted, and each call
   * returns a new presenter.
   */
  public static CommitmentsFilterPresenter newInstance(CommitmentsFilterService commitmentsFilterService) {
    return new CommitmentsFilterPresenter(commitmentsFilterService);
  }
}
