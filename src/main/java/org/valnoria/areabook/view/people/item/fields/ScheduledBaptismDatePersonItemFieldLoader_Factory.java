/*
 * Produces ScheduledBaptismDatePersonItemFieldLoader objects for dependency injection from a
 * stored Provider of DisplayedFieldsFilterTypeService. get pulls the service from that provider on
 * every call and passes it to newInstance, which creates a new loader each time. create is a
 * static shortcut to the constructor.
 */
package org.valnoria.areabook.view.people.item.fields;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;

public final class ScheduledBaptismDatePersonItemFieldLoader_Factory implements Factory<ScheduledBaptismDatePersonItemFieldLoader> {
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  public ScheduledBaptismDatePersonItemFieldLoader_Factory(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public ScheduledBaptismDatePersonItemFieldLoader get() {
    // Provider lookup happens per call, so any exception it throws reaches the caller of get and
    // no loader is built.
    return newInstance(displayedFieldsFilterTypeServiceProvider.get());
  }

  public static ScheduledBaptismDatePersonItemFieldLoader_Factory create(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    return new ScheduledBaptismDatePersonItemFieldLoader_Factory(displayedFieldsFilterTypeServiceProvider);
  }

  public static ScheduledBaptismDatePersonItemFieldLoader newInstance(
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    // Usable without any Provider when the service has already been obtained.
    return new ScheduledBaptismDatePersonItemFieldLoader(displayedFieldsFilterTypeService);
  }
}
