/*
 * Supplies AvailabilityFilterItemLoader, which takes an AvailabilityFilterTypeService and a
 * PersonAvailabilityService. Both are held as providers and resolved only inside get(), so each
 * loader is newly built from whatever those providers return at that moment. The create overloads
 * accept either provider type and adapt javax.inject ones through Providers.asDaggerProvider.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.PersonAvailabilityService;
import org.valnoria.areabook.database.repositories.person.filter.section.AvailabilityFilterTypeService;

public final class AvailabilityFilterItemLoader_Factory implements Provider<AvailabilityFilterItemLoader> {
  private final Provider<AvailabilityFilterTypeService> availabilityFilterTypeServiceProvider;

  private final Provider<PersonAvailabilityService> personAvailabilityServiceProvider;

  /**
   * Keeps the two providers in the same order as the loader's constructor parameters; neither
   * provider is called here.
   */
  public AvailabilityFilterItemLoader_Factory(
      Provider<AvailabilityFilterTypeService> availabilityFilterTypeServiceProvider,
      Provider<PersonAvailabilityService> personAvailabilityServiceProvider) {
    this.availabilityFilterTypeServiceProvider = availabilityFilterTypeServiceProvider;
    this.personAvailabilityServiceProvider = personAvailabilityServiceProvider;
  }

  @Override
  public AvailabilityFilterItemLoader get() {
    // The filter-type service provider is asked before the availability service provider, so if
    // the first one throws, the second is never called.
    return newInstance(availabilityFilterTypeServiceProvider.get(), personAvailabilityServiceProvider.get());
  }

  public static AvailabilityFilterItemLoader_Factory create(
      Provider<AvailabilityFilterTypeService> availabilityFilterTypeServiceProvider,
      Provider<PersonAvailabilityService> personAvailabilityServiceProvider) {
    return new AvailabilityFilterItemLoader_Factory(availabilityFilterTypeServiceProvider, personAvailabilityServiceProvider);
  }

  public static AvailabilityFilterItemLoader_Factory create(
      javax.inject.Provider<AvailabilityFilterTypeService> availabilityFilterTypeServiceProvider,
      javax.inject.Provider<PersonAvailabilityService> personAvailabilityServiceProvider) {
    // Each argument is wrapped separately and then passed on to the constructor in unchanged
    // order.
    return new AvailabilityFilterItemLoader_Factory(Providers.asDaggerProvider(availabilityFilterTypeServiceProvider), Providers.asDaggerProvider(personAvailabilityServiceProvider));
  }

  public static AvailabilityFilterItemLoader newInstance(
      AvailabilityFilterTypeService availabilityFilterTypeService,
      PersonAvailabilityService personAvailabilityService) {
    return new AvailabilityFilterItemLoader(availabilityFilterTypeService, personAvailabilityService);
  }
}
