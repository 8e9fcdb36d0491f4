/*
 * Supplies CommitmentsPresenter objects to Dagger from a commitment service, a commitments filter
 * service and a person progress service. The providers are stored at construction. get draws one
 * value from each, and newInstance passes them to the presenter's constructor in that order.
 * create is a static wrapper for the constructor.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.commitments.CommitmentService;
import org.valnoria.areabook.domain.commitments.CommitmentsFilterService;
import org.valnoria.areabook.domain.personprogress.PersonProgressService;

public final class CommitmentsPresenter_Factory implements Factory<CommitmentsPresenter> {
  /**
   * Provider of the CommitmentService, which is passed first to the presenter.
   */
  private final Provider<CommitmentService> commitmentsServiceProvider;

  private final Provider<CommitmentsFilterService> commitmentsFilterServiceProvider;

  private final Provider<PersonProgressService> personProgressServiceProvider;

  public CommitmentsPresenter_Factory(Provider<CommitmentService> commitmentsServiceProvider,
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider) {
    this.commitmentsServiceProvider = commitmentsServiceProvider;
    this.commitmentsFilterServiceProvider = commitmentsFilterServiceProvider;
    this.personProgressServiceProvider = personProgressServiceProvider;
  }

  @Override
  public CommitmentsPresenter get() {
    // Builds a new presenter on each call, drawing all three services fresh from their providers
    // every time.
    return newInstance(commitmentsServiceProvider.get(), commitmentsFilterServiceProvider.get(), personProgressServiceProvider.get());
  }

  public static CommitmentsPresenter_Factory create(
      Provider<CommitmentService> commitmentsServiceProvider,
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider) {
    return new CommitmentsPresenter_Factory(commitmentsServiceProvider, commitmentsFilterServiceProvider, personProgressServiceProvider);
  }

  /**
   * Argument order must match the presenter's constructor: commitment service, then filter
   * service, then progress service.
   */
  public static CommitmentsPresenter newInstance(CommitmentService commitmentsService,
      CommitmentsFilterService commitmentsFilterService,
      PersonProgressService personProgressService) {
    return new CommitmentsPresenter(commitmentsService, commitmentsFilterService, personProgressService);
  }
}
