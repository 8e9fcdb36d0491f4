/*
 * Supplies SacramentAttendanceFilterItemLoader objects to Dagger from one provider of the
 * sacrament attendance filter type service. get() resolves that provider and passes the result to
 * newInstance, which runs the loader constructor. create() is the static way to wrap the provider
 * in a factory.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.SacramentAttendanceFilterTypeService;

public final class SacramentAttendanceFilterItemLoader_Factory implements Factory<SacramentAttendanceFilterItemLoader> {
  private final Provider<SacramentAttendanceFilterTypeService> sacramentAttendanceFilterTypeServiceProvider;

  public SacramentAttendanceFilterItemLoader_Factory(
      Provider<SacramentAttendanceFilterTypeService> sacramentAttendanceFilterTypeServiceProvider) {
    this.sacramentAttendanceFilterTypeServiceProvider = sacramentAttendanceFilterTypeServiceProvider;
  }

  @Override
  public SacramentAttendanceFilterItemLoader get() {
    // The provider is resolved on every call rather than once at construction, so each loader
    // receives whatever that provider's scope yields at that moment.
    return newInstance(sacramentAttendanceFilterTypeServiceProvider.get());
  }

  public static SacramentAttendanceFilterItemLoader_Factory create(
      Provider<SacramentAttendanceFilterTypeService> sacramentAttendanceFilterTypeServiceProvider) {
    return new SacramentAttendanceFilterItemLoader_Factory(sacramentAttendanceFilterTypeServiceProvider);
  }

  /**
   * Lets a caller build the loader with a service it already holds, without any provider.
   */
  public static SacramentAttendanceFilterItemLoader newInstance(
      SacramentAttendanceFilterTypeService sacramentAttendanceFilterTypeService) {
    return new SacramentAttendanceFilterItemLoader(sacramentAttendanceFilterTypeService);
  }
}
