/*
 * Supplies RecentConvertMemberDurationPersonItemFieldLoader instances for dependency injection
 * from a single Provider of DisplayedFieldsFilterTypeService. On each call, get resolves the
 * service from that provider and passes it to newInstance, which constructs a new loader. The
 * constructor and create only store the provider.
 */
package org.valnoria.areabook.view.people.item.fields;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;

public final class RecentConvertMemberDurationPersonItemFieldLoader_Factory implements Factory<RecentConvertMemberDurationPersonItemFieldLoader> {
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  public RecentConvertMemberDurationPersonItemFieldLoader_Factory(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public RecentConvertMemberDurationPersonItemFieldLoader get() {
    // The service is fetched on every call, not cached here, so each loader receives whatever
    // instance the provider returns at that moment.
    return newInstance(displayedFieldsFilterTypeServiceProvider.get());
  }

  public static RecentConvertMemberDurationPersonItemFieldLoader_Factory create(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    return new RecentConvertMemberDurationPersonItemFieldLoader_Factory(displayedFieldsFilterTypeServiceProvider);
  }

  public static RecentConvertMemberDurationPersonItemFieldLoader newInstance(
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    // Every call yields a fresh loader. newInstance can be called directly when a service instance
    // is already at hand.
    return new RecentConvertMemberDurationPersonItemFieldLoader(displayedFieldsFilterTypeService);
  }
}
