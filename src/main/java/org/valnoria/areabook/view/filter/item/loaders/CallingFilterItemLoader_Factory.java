/*
 * Supplies CallingFilterItemLoader objects for Dagger. Two providers, for CallingFilterTypeService
 * and CallingService, are fixed at construction. Each get() pulls one value from each and hands
 * them to newInstance, which passes them straight to the loader's constructor. The factory holds
 * no other state, so repeated get() calls produce separate loaders.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.CallingFilterTypeService;
import org.valnoria.areabook.domain.person.CallingService;

public final class CallingFilterItemLoader_Factory implements Factory<CallingFilterItemLoader> {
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
    // The calling filter type service is requested before the calling service because arguments
    // evaluate left to right. An exception from either leaves no loader built.
    return newInstance(callingFilterTypeServiceProvider.get(), callingServiceProvider.get());
  }

  public static CallingFilterItemLoader_Factory create(
      Provider<CallingFilterTypeService> callingFilterTypeServiceProvider,
      Provider<CallingService> callingServiceProvider) {
    return new CallingFilterItemLoader_Factory(callingFilterTypeServiceProvider, callingServiceProvider);
  }

  public static CallingFilterItemLoader newInstance(
      CallingFilterTypeService callingFilterTypeService, CallingService callingService) {
    return new CallingFilterItemLoader(callingFilterTypeService, callingService);
  }
}
