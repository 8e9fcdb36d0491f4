/*
 * Builds SocialProfileFilterTypeService objects around a SocialMediaService supplied by a
 * Provider. create wraps a provider in a new factory, and get resolves it before passing the
 * service to newInstance.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SocialMediaService;

public final class SocialProfileFilterTypeService_Factory implements Factory<SocialProfileFilterTypeService> {
  private final Provider<SocialMediaService> socialMediaServiceProvider;

  public SocialProfileFilterTypeService_Factory(
      Provider<SocialMediaService> socialMediaServiceProvider) {
    this.socialMediaServiceProvider = socialMediaServiceProvider;
  }

  @Override
  public SocialProfileFilterTypeService get() {
    // Resolved per call rather than at construction, so each new service receives whatever
    // SocialMediaService the provider returns at that moment.
    return newInstance(socialMediaServiceProvider.get());
  }

  public static SocialProfileFilterTypeService_Factory create(
      Provider<SocialMediaService> socialMediaServiceProvider) {
    return new SocialProfileFilterTypeService_Factory(socialMediaServiceProvider);
  }

  public static SocialProfileFilterTypeService newInstance(SocialMediaService socialMediaService) {
    return new SocialProfileFilterTypeService(socialMediaService);
  }
}
