/*
 * Creates ReferralReceivedDatePersonItemFieldLoader objects for dependency injection, backed by
 * one Provider of DisplayedFieldsFilterTypeService. The provider is stored at construction and is
 * queried only inside get, which forwards the service to newInstance to build the loader.
 */
package org.valnoria.areabook.view.people.item.fields;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;

public final class ReferralReceivedDatePersonItemFieldLoader_Factory implements Factory<ReferralReceivedDatePersonItemFieldLoader> {
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  public ReferralReceivedDatePersonItemFieldLoader_Factory(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    // No null check. A null provider surfaces as a NullPointerException on the first get call, not
    // here.
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public ReferralReceivedDatePersonItemFieldLoader get() {
    // Resolves the service anew on each call, so loader instances are never shared through this
    // factory.
    return newInstance(displayedFieldsFilterTypeServiceProvider.get());
  }

  public static ReferralReceivedDatePersonItemFieldLoader_Factory create(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    return new ReferralReceivedDatePersonItemFieldLoader_Factory(displayedFieldsFilterTypeServiceProvider);
  }

  public static ReferralReceivedDatePersonItemFieldLoader newInstance(
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    // Builds the loader straight from a service instance, bypassing the provider.
    return new ReferralReceivedDatePersonItemFieldLoader(displayedFieldsFilterTypeService);
  }
}
