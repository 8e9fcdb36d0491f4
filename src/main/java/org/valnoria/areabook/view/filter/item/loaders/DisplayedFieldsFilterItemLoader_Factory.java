/*
 * Supplies DisplayedFieldsFilterItemLoader objects for Dagger from one stored provider of
 * DisplayedFieldsFilterTypeService. Each get() asks the provider for a service and builds a new
 * loader around it through newInstance. create is a static alternative to the constructor.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;

public final class DisplayedFieldsFilterItemLoader_Factory implements Factory<DisplayedFieldsFilterItemLoader> {
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  public DisplayedFieldsFilterItemLoader_Factory(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public DisplayedFieldsFilterItemLoader get() {
    return newInstance(displayedFieldsFilterTypeServiceProvider.get());
  }

  public static DisplayedFieldsFilterItemLoader_Factory create(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    return new DisplayedFieldsFilterItemLoader_Factory(displayedFieldsFilterTypeServiceProvider);
  }

  /**
   * Builds a loader from a service the caller already holds, without going through a provider.
   * get() also routes through here after its provider lookup.
   */
  public static DisplayedFieldsFilterItemLoader newInstance(
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    return new DisplayedFieldsFilterItemLoader(displayedFieldsFilterTypeService);
  }
}
