/*
 * Supplies AgeFilterItemLoader objects through Dagger's Factory interface. The constructor stores
 * one provider of AgeFilterTypeService. Each get() asks that provider for a service and hands it
 * to newInstance, which calls the loader's constructor. Nothing is cached, so every get() returns
 * a new loader.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.AgeFilterTypeService;

public final class AgeFilterItemLoader_Factory implements Factory<AgeFilterItemLoader> {
  private final Provider<AgeFilterTypeService> ageFilterTypeServiceProvider;

  public AgeFilterItemLoader_Factory(Provider<AgeFilterTypeService> ageFilterTypeServiceProvider) {
    this.ageFilterTypeServiceProvider = ageFilterTypeServiceProvider;
  }

  @Override
  public AgeFilterItemLoader get() {
    return newInstance(ageFilterTypeServiceProvider.get());
  }

  public static AgeFilterItemLoader_Factory create(
      Provider<AgeFilterTypeService> ageFilterTypeServiceProvider) {
    return new AgeFilterItemLoader_Factory(ageFilterTypeServiceProvider);
  }

  /**
   * Builds a loader from a service the caller already holds, with no provider lookup.
   */
  public static AgeFilterItemLoader newInstance(AgeFilterTypeService ageFilterTypeService) {
    return new AgeFilterItemLoader(ageFilterTypeService);
  }
}
