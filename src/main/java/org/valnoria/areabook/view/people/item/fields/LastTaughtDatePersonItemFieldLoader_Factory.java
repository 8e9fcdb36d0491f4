/*
 * Supplies LastTaughtDatePersonItemFieldLoader objects. It keeps a provider of
 * DisplayedFieldsFilterTypeService, resolves it on each get call and passes the service to the
 * loader constructor through the static newInstance.
 */
package org.valnoria.areabook.view.people.item.fields;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;

public final class LastTaughtDatePersonItemFieldLoader_Factory implements Factory<LastTaughtDatePersonItemFieldLoader> {
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  public LastTaughtDatePersonItemFieldLoader_Factory(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public LastTaughtDatePersonItemFieldLoader get() {
    // Nothing is cached, so every call returns a new loader.
    return newInstance(displayedFieldsFilterTypeServiceProvider.get());
  }

  public static LastTaughtDatePersonItemFieldLoader_Factory create(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    return new LastTaughtDatePersonItemFieldLoader_Factory(displayedFieldsFilterTypeServiceProvider);
  }

  /**
   * Static, so the loader can be built from an existing service without a factory.
   */
  public static LastTaughtDatePersonItemFieldLoader newInstance(
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    return new LastTaughtDatePersonItemFieldLoader(displayedFieldsFilterTypeService);
  }
}
