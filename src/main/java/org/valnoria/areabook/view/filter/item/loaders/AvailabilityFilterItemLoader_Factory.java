/*
 * Supplies AvailabilityFilterItemLoader objects for Dagger by pairing an
 * AvailabilityFilterTypeService with a PersonAvailabilityService. The constructor keeps a provider
 * for each. get() asks both providers once per call and forwards the pair to newInstance, which
 * calls the loader's constructor, so a fresh loader comes back on every call.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.PersonAvailabilityService;
import org.valnoria.areabook.domain.filter.section.AvailabilityFilterTypeService;

public final class AvailabilityFilterItemLoader_Factory implements Factory<AvailabilityFilterItemLoader> {
  private final Provider<AvailabilityFilterTypeService> availabilityFilterTypeServiceProvider;

  private final Provider<PersonAvailabilityService> personAvailabilityServiceProvider;

  public AvailabilityFilterItemLoader_Factory(
      Provider<AvailabilityFilterTypeService> availabilityFilterTypeServiceProvider,
      Provider<PersonAvailabilityService> personAvailabilityServiceProvider) {
    this.availabilityFilterTypeServiceProvider = availabilityFilterTypeServiceProvider;
    this.personAvailabilityServiceProvider = personAvailabilityServiceProvider;
  }

  @Override
  public AvailabilityFilterItemLoader get() {
    // Arguments are evaluated left to right, so the filter type service is fetched before the
    // person availability service. A failure in either stops construction.
    return newInstance(availabilityFilterTypeServiceProvider.get(), personAvailabilityServiceProvider.get());
  }

  public static AvailabilityFilterItemLoader_Factory create(
      Provider<AvailabilityFilterTypeService> availabilityFilterTypeServiceProvider,
      Provider<PersonAvailabilityService> personAvailabilityServiceProvider) {
    return new AvailabilityFilterItemLoader_Factory(availabilityFilterTypeServiceProvider, personAvailabilityServiceProvider);
  }

  /**
   * Lets code that already holds both services build a loader directly, skipping the providers.
   * get() also ends up here.
   */
  public static AvailabilityFilterItemLoader newInstance(
      AvailabilityFilterTypeService availabilityFilterTypeService,
      PersonAvailabilityService personAvailabilityService) {
    return new AvailabilityFilterItemLoader(availabilityFilterTypeService, personAvailabilityService);
  }
}
