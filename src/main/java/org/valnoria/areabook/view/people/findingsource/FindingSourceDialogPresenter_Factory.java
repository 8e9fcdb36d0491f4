/*
 * Produces FindingSourceDialogPresenter objects by taking a FindingSourceService from its provider
 * and passing it to the presenter constructor. Each get call builds a new presenter.
 */
package org.valnoria.areabook.view.people.findingsource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.FindingSourceService;

public final class FindingSourceDialogPresenter_Factory implements Factory<FindingSourceDialogPresenter> {
  private final Provider<FindingSourceService> findingSourceServiceProvider;

  public FindingSourceDialogPresenter_Factory(
      Provider<FindingSourceService> findingSourceServiceProvider) {
    this.findingSourceServiceProvider = findingSourceServiceProvider;
  }

  @Override
  public FindingSourceDialogPresenter get() {
    // The service is fetched when get runs, not when the factory is created.
    return newInstance(findingSourceServiceProvider.get());
  }

  public static FindingSourceDialogPresenter_Factory create(
      Provider<FindingSourceService> findingSourceServiceProvider) {
    return new FindingSourceDialogPresenter_Factory(findingSourceServiceProvider);
  }

  public static FindingSourceDialogPresenter newInstance(
      FindingSourceService findingSourceService) {
    // Lets a caller that already has a service build the presenter without a provider.
    return new FindingSourceDialogPresenter(findingSourceService);
  }
}
