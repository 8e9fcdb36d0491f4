/*
 * Builds SocialProfileFilterItemLoader objects from a SocialProfileFilterTypeService and a
 * SocialMediaService. The two providers are captured at construction and consulted only in get(),
 * which hands their current values to newInstance. Each loader is therefore wired at the moment it
 * is requested, not when the factory is made.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SocialMediaService;
import org.valnoria.areabook.database.repositories.person.filter.section.SocialProfileFilterTypeService;

public final class SocialProfileFilterItemLoader_Factory implements Provider<SocialProfileFilterItemLoader> {
  private final Provider<SocialProfileFilterTypeService> socialProfileFilterTypeServiceProvider;

  /**
   * A null provider passed in is stored without a check and only surfaces as a
   * NullPointerException when get() runs.
   */
  private final Provider<SocialMediaService> socialMediaServiceProvider;

  public SocialProfileFilterItemLoader_Factory(
      Provider<SocialProfileFilterTypeService> socialProfileFilterTypeServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider) {
    this.socialProfileFilterTypeServiceProvider = socialProfileFilterTypeServiceProvider;
    this.socialMediaServiceProvider = socialMediaServiceProvider;
  }

  @Override
  public SocialProfileFilterItemLoader get() {
    // The filter-type provider is queried first and the social media provider second, following
    // Java's left-to-right argument order.
    return newInstance(socialProfileFilterTypeServiceProvider.get(), socialMediaServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers, each adapted by Providers.asDaggerProvider. The other
   * create overload stores dagger providers unchanged.
   */
  public static SocialProfileFilterItemLoader_Factory create(
      javax.inject.Provider<SocialProfileFilterTypeService> socialProfileFilterTypeServiceProvider,
      javax.inject.Provider<SocialMediaService> socialMediaServiceProvider) {
    return new SocialProfileFilterItemLoader_Factory(Providers.asDaggerProvider(socialProfileFilterTypeServiceProvider), Providers.asDaggerProvider(socialMediaServiceProvider));
  }

  public static SocialProfileFilterItemLoader_Factory create(
      Provider<SocialProfileFilterTypeService> socialProfileFilterTypeServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider) {
    return new SocialProfileFilterItemLoader_Factory(socialProfileFilterTypeServiceProvider, socialMediaServiceProvider);
  }

  public static SocialProfileFilterItemLoader newInstance(
      SocialProfileFilterTypeService socialProfileFilterTypeService,
      SocialMediaService socialMediaService) {
    // Each call returns a new loader; nothing is cached in this class.
    return new SocialProfileFilterItemLoader(socialProfileFilterTypeService, socialMediaService);
  }
}
