/*
 * Builds NoRecentContactFilterSettingsService objects from a single displayed-fields service.
 * get() resolves that one Provider on each call and passes the result to newInstance, which
 * constructs the service. create wraps a Provider in a new factory.
 */
package org.valnoria.areabook.domain.filter.standard;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoRecentContactFilterSettingsService_Factory implements Factory<NoRecentContactFilterSettingsService> {
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  public NoRecentContactFilterSettingsService_Factory(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public NoRecentContactFilterSettingsService get() {
    // The provider is queried anew on every call, and a new service is constructed each time. A
    // null Provider would throw a NullPointerException here.
    return newInstance(displayedFieldsFilterTypeServiceProvider.get());
  }

  public static NoRecentContactFilterSettingsService_Factory create(
      javax.inject.Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    return new NoRecentContactFilterSettingsService_Factory(displayedFieldsFilterTypeServiceProvider);
  }

  public static NoRecentContactFilterSettingsService newInstance(
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    return new NoRecentContactFilterSettingsService(displayedFieldsFilterTypeService);
  }
}
