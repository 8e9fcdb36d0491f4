/*
 * Builds CallingFilterItemLoader instances from a CallingFilterTypeService and a CallingService,
 * each taken from its own provider when get() runs. No dependency is resolved when the factory
 * itself is created, and every get() yields a separate loader.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.CallingService;
import org.valnoria.areabook.database.repositories.person.filter.section.CallingFilterTypeService;

public final class CallingFilterItemLoader_Factory implements Provider<CallingFilterItemLoader> {
  private final Provider<CallingFilterTypeService> callingFilterTypeServiceProvider;

  private final Provider<CallingService> callingServiceProvider;

  public CallingFilterItemLoader_Factory(
      Provider<CallingFilterTypeService> callingFilterTypeServiceProvider,
      Provider<CallingService> callingServiceProvider) {
    this.callingFilterTypeServiceProvider = callingFilterTypeServiceProvider;
    this.callingServiceProvider = callingServiceProvider;
  }

  @Override
  public CallingFilterItemLoader get() {
    // Because arguments are evaluated left to right, the calling filter type service is resolved
    // first. An exception from either provider ends the call before any loader exists.
    return newInstance(callingFilterTypeServiceProvider.get(), callingServiceProvider.get());
  }

  public static CallingFilterItemLoader_Factory create(
      Provider<CallingFilterTypeService> callingFilterTypeServiceProvider,
      Provider<CallingService> callingServiceProvider) {
    return new CallingFilterItemLoader_Factory(callingFilterTypeServiceProvider, callingServiceProvider);
  }

  public static CallingFilterItemLoader_Factory create(
      javax.inject.Provider<CallingFilterTypeService> callingFilterTypeServiceProvider,
      javax.inject.Provider<CallingService> callingServiceProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider and keeps their argument
    // order.
    return new CallingFilterItemLoader_Factory(Providers.asDaggerProvider(callingFilterTypeServiceProvider), Providers.asDaggerProvider(callingServiceProvider));
  }

  /**
   * get() delegates here, and callers that already hold both services can construct a loader
   * directly.
   */
  public static CallingFilterItemLoader newInstance(
      CallingFilterTypeService callingFilterTypeService, CallingService callingService) {
    return new CallingFilterItemLoader(callingFilterTypeService, callingService);
  }
}
