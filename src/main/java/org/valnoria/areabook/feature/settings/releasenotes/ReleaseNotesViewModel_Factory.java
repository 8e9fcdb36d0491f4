/*
 * Builds ReleaseNotesViewModel instances from a single ReleaseNotesService provider. The create
 * methods accept either a javax.inject or a Dagger provider. Each get call resolves the service
 * and hands it to newInstance, which calls the constructor.
 */
package org.valnoria.areabook.feature.settings.releasenotes;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.releasenotes.ReleaseNotesService;

public final class ReleaseNotesViewModel_Factory implements Provider<ReleaseNotesViewModel> {
  private final Provider<ReleaseNotesService> releaseNotesServiceProvider;

  public ReleaseNotesViewModel_Factory(Provider<ReleaseNotesService> releaseNotesServiceProvider) {
    this.releaseNotesServiceProvider = releaseNotesServiceProvider;
  }

  @Override
  public ReleaseNotesViewModel get() {
    // The provider is asked on every call, so its own scoping decides whether the service is
    // shared.
    return newInstance(releaseNotesServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers; the provider is converted with Providers.asDaggerProvider
   * first.
   */
  public static ReleaseNotesViewModel_Factory create(
      javax.inject.Provider<ReleaseNotesService> releaseNotesServiceProvider) {
    return new ReleaseNotesViewModel_Factory(Providers.asDaggerProvider(releaseNotesServiceProvider));
  }

  public static ReleaseNotesViewModel_Factory create(
      Provider<ReleaseNotesService> releaseNotesServiceProvider) {
    return new ReleaseNotesViewModel_Factory(releaseNotesServiceProvider);
  }

  /**
   * Constructs the view model straight from a resolved service and skips the provider.
   */
  public static ReleaseNotesViewModel newInstance(ReleaseNotesService releaseNotesService) {
    return new ReleaseNotesViewModel(releaseNotesService);
  }
}
