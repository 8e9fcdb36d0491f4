/*
 * Builds SacramentAttendanceFilterItemLoader objects, each given a
 * SacramentAttendanceFilterTypeService that a stored provider supplies at the moment get() runs.
 * Both create overloads return a new factory. The javax.inject overload first adapts its argument
 * with Providers.asDaggerProvider; the other stores the dagger provider as given.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.database.repositories.person.filter.section.SacramentAttendanceFilterTypeService;

public final class SacramentAttendanceFilterItemLoader_Factory implements Provider<SacramentAttendanceFilterItemLoader> {
  /**
   * The only dependency, assigned once in the constructor and never replaced.
   */
  private final Provider<SacramentAttendanceFilterTypeService> sacramentAttendanceFilterTypeServiceProvider;

  public SacramentAttendanceFilterItemLoader_Factory(
      Provider<SacramentAttendanceFilterTypeService> sacramentAttendanceFilterTypeServiceProvider) {
    this.sacramentAttendanceFilterTypeServiceProvider = sacramentAttendanceFilterTypeServiceProvider;
  }

  @Override
  public SacramentAttendanceFilterItemLoader get() {
    // Every call fetches the service again and constructs a separate loader around it.
    return newInstance(sacramentAttendanceFilterTypeServiceProvider.get());
  }

  public static SacramentAttendanceFilterItemLoader_Factory create(
      javax.inject.Provider<SacramentAttendanceFilterTypeService> sacramentAttendanceFilterTypeServiceProvider) {
    return new SacramentAttendanceFilterItemLoader_Factory(Providers.asDaggerProvider(sacramentAttendanceFilterTypeServiceProvider));
  }

  public static SacramentAttendanceFilterItemLoader_Factory create(
      Provider<SacramentAttendanceFilterTypeService> sacramentAttendanceFilterTypeServiceProvider) {
    return new SacramentAttendanceFilterItemLoader_Factory(sacramentAttendanceFilterTypeServiceProvider);
  }

  public static SacramentAttendanceFilterItemLoader newInstance(
      SacramentAttendanceFilterTypeService sacramentAttendanceFilterTypeService) {
    // Usable without any provider, for example when a caller already has a service object in hand.
    return new SacramentAttendanceFilterItemLoader(sacramentAttendanceFilterTypeService);
  }
}
