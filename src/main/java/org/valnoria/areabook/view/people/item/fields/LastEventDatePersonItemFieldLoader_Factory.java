/*
 * Supplies LastEventDatePersonItemFieldLoader instances. Its one field is the provider of the
 * DisplayedFieldsFilterTypeService the loader needs, and get resolves that provider and hands the
 * result to the loader constructor through newInstance.
 */
package org.valnoria.areabook.view.people.item.fields;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;

public final class LastEventDatePersonItemFieldLoader_Factory implements Factory<LastEventDatePersonItemFieldLoader> {
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  public LastEventDatePersonItemFieldLoader_Factory(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public LastEventDatePersonItemFieldLoader get() {
    // The provider is read on each call, so two get calls give two distinct loaders.
    return newInstance(displayedFieldsFilterTypeServiceProvider.get());
  }

  public static LastEventDatePersonItemFieldLoader_Factory create(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    return new LastEventDatePersonItemFieldLoader_Factory(displayedFieldsFilterTypeServiceProvider);
  }

  /**
   * Builds the loader from a ready service and skips the provider.
   */
  public static LastEventDatePersonItemFieldLoader newInstance(
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    return new LastEventDatePersonItemFieldLoader(displayedFieldsFilterTypeService);
  }
}
