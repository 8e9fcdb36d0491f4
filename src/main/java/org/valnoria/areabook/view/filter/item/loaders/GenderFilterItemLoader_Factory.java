/*
 * Supplies GenderFilterItemLoader objects for Dagger. One provider of GenderFilterTypeService is
 * stored at construction, and every get() fetches a service from it and wraps it in a new loader
 * via newInstance.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.GenderFilterTypeService;

public final class GenderFilterItemLoader_Factory implements Factory<GenderFilterItemLoader> {
  private final Provider<GenderFilterTypeService> genderFilterTypeServiceProvider;

  public GenderFilterItemLoader_Factory(
      Provider<GenderFilterTypeService> genderFilterTypeServiceProvider) {
    this.genderFilterTypeServiceProvider = genderFilterTypeServiceProvider;
  }

  @Override
  public GenderFilterItemLoader get() {
    return newInstance(genderFilterTypeServiceProvider.get());
  }

  public static GenderFilterItemLoader_Factory create(
      Provider<GenderFilterTypeService> genderFilterTypeServiceProvider) {
    return new GenderFilterItemLoader_Factory(genderFilterTypeServiceProvider);
  }

  /**
   * Direct construction path for callers already holding the service; it performs no provider
   * lookup.
   */
  public static GenderFilterItemLoader newInstance(
      GenderFilterTypeService genderFilterTypeService) {
    return new GenderFilterItemLoader(genderFilterTypeService);
  }
}
