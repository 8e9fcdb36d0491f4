/*
 * Builds CallingsPersonItemFieldLoader instances, each given the DisplayedFieldsFilterTypeService
 * taken from the stored provider. The factory keeps only the provider, so the service is resolved
 * again on every get call and a new loader is returned each time.
 */
package org.valnoria.areabook.view.people.item.fields;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;

public final class CallingsPersonItemFieldLoader_Factory implements Factory<CallingsPersonItemFieldLoader> {
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  public CallingsPersonItemFieldLoader_Factory(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public CallingsPersonItemFieldLoader get() {
    // Goes through newInstance, so provider-based and direct construction share one path to the
    // constructor.
    return newInstance(displayedFieldsFilterTypeServiceProvider.get());
  }

  public static CallingsPersonItemFieldLoader_Factory create(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    return new CallingsPersonItemFieldLoader_Factory(displayedFieldsFilterTypeServiceProvider);
  }

  /**
   * Static builder for callers that already hold the service.
   */
  public static CallingsPersonItemFieldLoader newInstance(
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    return new CallingsPersonItemFieldLoader(displayedFieldsFilterTypeService);
  }
}
