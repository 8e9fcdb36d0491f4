/*
 * Creates LastSacramentAttendanceDatePersonItemFieldLoader instances from a stored provider of
 * DisplayedFieldsFilterTypeService. The provider is kept rather than its value, so resolution
 * waits until get. Each get call then passes the resolved service to the loader constructor and
 * returns the new loader.
 */
package org.valnoria.areabook.view.people.item.fields;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;

public final class LastSacramentAttendanceDatePersonItemFieldLoader_Factory implements Factory<LastSacramentAttendanceDatePersonItemFieldLoader> {
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  public LastSacramentAttendanceDatePersonItemFieldLoader_Factory(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public LastSacramentAttendanceDatePersonItemFieldLoader get() {
    // A new loader is built per call, and the service it receives is whatever the provider returns
    // at that moment.
    return newInstance(displayedFieldsFilterTypeServiceProvider.get());
  }

  public static LastSacramentAttendanceDatePersonItemFieldLoader_Factory create(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    return new LastSacramentAttendanceDatePersonItemFieldLoader_Factory(displayedFieldsFilterTypeServiceProvider);
  }

  /**
   * Lets callers construct the loader directly from a service they already hold.
   */
  public static LastSacramentAttendanceDatePersonItemFieldLoader newInstance(
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    return new LastSacramentAttendanceDatePersonItemFieldLoader(displayedFieldsFilterTypeService);
  }
}
