/*
 * Builds PrinciplesFilterPresenter objects for Dagger from a single PrinciplesFilterService
 * Provider. get asks the provider for a service on every call and then builds through newInstance.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.principles.PrinciplesFilterService;

public final class PrinciplesFilterPresenter_Factory implements Factory<PrinciplesFilterPresenter> {
  private final Provider<PrinciplesFilterService> principlesFilterServiceProvider;

  public PrinciplesFilterPresenter_Factory(
      Provider<PrinciplesFilterService> principlesFilterServiceProvider) {
    this.principlesFilterServiceProvider = principlesFilterServiceProvider;
  }

  @Override
  public PrinciplesFilterPresenter get() {
    // Every call returns a new presenter. Whether the service is shared between presenters depends
    // on what the provider returns.
    return newInstance(principlesFilterServiceProvider.get());
  }

  public static PrinciplesFilterPresenter_Factory create(
      Provider<PrinciplesFilterService> principlesFilterServiceProvider) {
    return new PrinciplesFilterPresenter_Factory(principlesFilterServiceProvider);
  }

  /**
   * Used when a service is already at hand, bypassing the provider entirely.
   */
  public static PrinciplesFilterPresenter newInstance(PrinciplesFilterService principlesFilterService) {
    return new PrinciplesFilterPresenter(principlesFilterService);
  }
}
