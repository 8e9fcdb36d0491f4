/*
 * Builds PreferredLanguageFilterTypeService objects from a LanguageService obtained through a
 * stored Provider. get resolves the provider on each call and delegates to newInstance, which
 * simply calls the constructor.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.LanguageService;

public final class PreferredLanguageFilterTypeService_Factory implements Factory<PreferredLanguageFilterTypeService> {
  private final Provider<LanguageService> languageServiceProvider;

  public PreferredLanguageFilterTypeService_Factory(
      Provider<LanguageService> languageServiceProvider) {
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public PreferredLanguageFilterTypeService get() {
    // The LanguageService is fetched on each get, so the factory itself holds no service, only the
    // provider.
    return newInstance(languageServiceProvider.get());
  }

  public static PreferredLanguageFilterTypeService_Factory create(
      Provider<LanguageService> languageServiceProvider) {
    return new PreferredLanguageFilterTypeService_Factory(languageServiceProvider);
  }

  public static PreferredLanguageFilterTypeService newInstance(LanguageService languageService) {
    return new PreferredLanguageFilterTypeService(languageService);
  }
}
