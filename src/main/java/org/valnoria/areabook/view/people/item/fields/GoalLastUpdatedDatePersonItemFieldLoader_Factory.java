/*
 * Creates GoalLastUpdatedDatePersonItemFieldLoader objects. get pulls a
 * DisplayedFieldsFilterTypeService from the provider given to create and passes it to the loader
 * constructor. The provider itself is kept, so no service is resolved until the first get call.
 */
package org.valnoria.areabook.view.people.item.fields;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;

public final class GoalLastUpdatedDatePersonItemFieldLoader_Factory implements Factory<GoalLastUpdatedDatePersonItemFieldLoader> {
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  public GoalLastUpdatedDatePersonItemFieldLoader_Factory(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public GoalLastUpdatedDatePersonItemFieldLoader get() {
    // Each call yields a new loader. Only the provider decides whether the service inside it is
    // shared.
    return newInstance(displayedFieldsFilterTypeServiceProvider.get());
  }

  public static GoalLastUpdatedDatePersonItemFieldLoader_Factory create(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    return new GoalLastUpdatedDatePersonItemFieldLoader_Factory(displayedFieldsFilterTypeServiceProvider);
  }

  /**
   * Static, so a caller with a service already in hand can build the loader directly.
   */
  public static GoalLastUpdatedDatePersonItemFieldLoader newInstance(
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    return new GoalLastUpdatedDatePersonItemFieldLoader(displayedFieldsFilterTypeService);
  }
}
