/*
 * Builds SocialProfileFilterItemLoader objects for Dagger from two providers: the social profile
 * filter type service and the social media service. get() resolves both providers and passes the
 * results to newInstance, which calls the loader constructor. create() wraps the providers in a
 * factory, and newInstance serves callers that hold the services directly.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SocialMediaService;
import org.valnoria.areabook.domain.filter.section.SocialProfileFilterTypeService;

public final class SocialProfileFilterItemLoader_Factory implements Factory<SocialProfileFilterItemLoader> {
  private final Provider<SocialProfileFilterTypeService> socialProfileFilterTypeServiceProvider;

  private final Provider<SocialMediaService> socialMediaServiceProvider;

  public SocialProfileFilterItemLoader_Factory(
      Provider<SocialProfileFilterTypeService> socialProfileFilterTypeServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider) {
    this.socialProfileFilterTypeServiceProvider = socialProfileFilterTypeServiceProvider;
    this.socialMediaServiceProvider = socialMediaServiceProvider;
  }

  @Override
  public SocialProfileFilterItemLoader get() {
    // A fresh lookup is made on each request, and the results are passed in constructor order:
    // filter type service first, then social media service. Swapping the provider fields would not
    // compile, because the two types differ.
    return newInstance(socialProfileFilterTypeServiceProvider.get(), socialMediaServiceProvider.get());
  }

  public static SocialProfileFilterItemLoader_Factory create(
      Provider<SocialProfileFilterTypeService> socialProfileFilterTypeServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider) {
    return new SocialProfileFilterItemLoader_Factory(socialProfileFilterTypeServiceProvider, socialMediaServiceProvider);
  }

  /**
   * This is the single place where the loader constructor is invoked. A change to that
   * constructor's parameters has to be mirrored here and in get().
   */
  public static SocialProfileFilterItemLoader newInstance(
      SocialProfileFilterTypeService socialProfileFilterTypeService,
      SocialMediaService socialMediaService) {
    return new SocialProfileFilterItemLoader(socialProfileFilterTypeService, socialMediaService);
  }
}
