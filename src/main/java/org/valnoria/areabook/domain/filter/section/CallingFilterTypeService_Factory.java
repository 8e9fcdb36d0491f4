/*
 * Builds CallingFilterTypeService objects from a CallingService supplied by a Provider, resolving
 * the provider on each get and passing the result through newInstance to the constructor.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.person.CallingService;

public final class CallingFilterTypeService_Factory implements Factory<CallingFilterTypeService> {
  private final Provider<CallingService> callingServiceProvider;

  public CallingFilterTypeService_Factory(Provider<CallingService> callingServiceProvider) {
    this.callingServiceProvider = callingServiceProvider;
  }

  @Override
  public CallingFilterTypeService get() {
    return newInstance(callingServiceProvider.get());
  }

  /**
   * Unlike the factories that take no arguments, each create call returns a distinct factory,
   * since it must hold the given provider.
   */
  public static CallingFilterTypeService_Factory create(
      Provider<CallingService> callingServiceProvider) {
    return new CallingFilterTypeService_Factory(callingServiceProvider);
  }

  public static CallingFilterTypeService newInstance(CallingService callingService) {
    return new CallingFilterTypeService(callingService);
  }
}
