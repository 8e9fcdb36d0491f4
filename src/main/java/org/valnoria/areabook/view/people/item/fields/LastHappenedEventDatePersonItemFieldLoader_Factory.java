/*
 * Builds LastHappenedEventDatePersonItemFieldLoader objects for injection. create stores the
 * provider of a DisplayedFieldsFilterTypeService, and every get call resolves it and constructs a
 * new loader with it, so the factory itself holds no loader state.
 */
package org.valnoria.areabook.view.people.item.fields;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;

public final class LastHappenedEventDatePersonItemFieldLoader_Factory implements Factory<LastHappenedEventDatePersonItemFieldLoader> {
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  public LastHappenedEventDatePersonItemFieldLoader_Factory(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public LastHappenedEventDatePersonItemFieldLoader get() {
    // Delegates to newInstance, keeping a single call site for the loader constructor.
    return newInstance(displayedFieldsFilterTypeServiceProvider.get());
  }

  public static LastHappenedEventDatePersonItemFieldLoader_Factory create(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    return new LastHappenedEventDatePersonItemFieldLoader_Factory(displayedFieldsFilterTypeServiceProvider);
  }

  /**
   * Static entry for code that already has the service and needs no provider.
   */
  public static LastHappenedEventDatePersonItemFieldLoader newInstance(
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    return new LastHappenedEventDatePersonItemFieldLoader(displayedFieldsFilterTypeService);
  }
}
