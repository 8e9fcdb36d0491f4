/*
 * Creates StewardshipFilterItemLoader objects for Dagger from one provider of the stewardship
 * filter type service. get() resolves that provider and passes the service to newInstance, which
 * runs the constructor. create() builds the factory around the provider.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService;

public final class StewardshipFilterItemLoader_Factory implements Factory<StewardshipFilterItemLoader> {
  private final Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider;

  public StewardshipFilterItemLoader_Factory(
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider) {
    this.stewardshipFilterTypeServiceProvider = stewardshipFilterTypeServiceProvider;
  }

  @Override
  public StewardshipFilterItemLoader get() {
    // The provider is queried each time a loader is requested. Its scope therefore decides whether
    // loaders share one service.
    return newInstance(stewardshipFilterTypeServiceProvider.get());
  }

  public static StewardshipFilterItemLoader_Factory create(
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider) {
    return new StewardshipFilterItemLoader_Factory(stewardshipFilterTypeServiceProvider);
  }

  public static StewardshipFilterItemLoader newInstance(
      StewardshipFilterTypeService stewardshipFilterTypeService) {
    return new StewardshipFilterItemLoader(stewardshipFilterTypeService);
  }
}
