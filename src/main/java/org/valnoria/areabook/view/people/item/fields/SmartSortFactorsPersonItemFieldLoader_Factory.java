/*
 * Hands out SmartSortFactorsPersonItemFieldLoader objects for dependency injection using a single
 * Provider of DisplayedFieldsFilterTypeService. The provider is held from construction onward;
 * each get call resolves the service and passes it to newInstance, which constructs a fresh
 * loader.
 */
package org.valnoria.areabook.view.people.item.fields;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;

public final class SmartSortFactorsPersonItemFieldLoader_Factory implements Factory<SmartSortFactorsPersonItemFieldLoader> {
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  public SmartSortFactorsPersonItemFieldLoader_Factory(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    // Stores the provider without calling it, so the service is resolved lazily at get time.
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public SmartSortFactorsPersonItemFieldLoader get() {
    // Two get calls produce two distinct loaders. They may still share one service object if the
    // provider returns the same instance.
    return newInstance(displayedFieldsFilterTypeServiceProvider.get());
  }

  public static SmartSortFactorsPersonItemFieldLoader_Factory create(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    return new SmartSortFactorsPersonItemFieldLoader_Factory(displayedFieldsFilterTypeServiceProvider);
  }

  public static SmartSortFactorsPersonItemFieldLoader newInstance(
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    // Direct construction path for callers that already have the service and need no provider.
    return new SmartSortFactorsPersonItemFieldLoader(displayedFieldsFilterTypeService);
  }
}
