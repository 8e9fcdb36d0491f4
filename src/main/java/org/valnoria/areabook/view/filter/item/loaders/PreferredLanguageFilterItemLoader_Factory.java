/*
 * Builds PreferredLanguageFilterItemLoader objects for Dagger. The factory keeps one provider per
 * constructor dependency. Each get() pulls a value from both providers and hands them to
 * newInstance, which calls the loader constructor. create() bundles the two providers into a
 * factory, and newInstance serves callers that already hold both services.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.LanguageService;
import org.valnoria.areabook.domain.filter.section.PreferredLanguageFilterTypeService;

public final class PreferredLanguageFilterItemLoader_Factory implements Factory<PreferredLanguageFilterItemLoader> {
  private final Provider<PreferredLanguageFilterTypeService> preferredLanguageFilterTypeServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  public PreferredLanguageFilterItemLoader_Factory(
      Provider<PreferredLanguageFilterTypeService> preferredLanguageFilterTypeServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.preferredLanguageFilterTypeServiceProvider = preferredLanguageFilterTypeServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public PreferredLanguageFilterItemLoader get() {
    // Both providers are queried on every call, so whether a loader shares its services with other
    // objects depends on how those providers are scoped. The argument order must match the loader
    // constructor: filter type service first, then language service.
    return newInstance(preferredLanguageFilterTypeServiceProvider.get(), languageServiceProvider.get());
  }

  public static PreferredLanguageFilterItemLoader_Factory create(
      Provider<PreferredLanguageFilterTypeService> preferredLanguageFilterTypeServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new PreferredLanguageFilterItemLoader_Factory(preferredLanguageFilterTypeServiceProvider, languageServiceProvider);
  }

  /**
   * Passing the services straight in skips the providers entirely, so a test or other caller can
   * supply its own instances; nothing here checks them for null.
   */
  public static PreferredLanguageFilterItemLoader newInstance(
      PreferredLanguageFilterTypeService preferredLanguageFilterTypeService,
      LanguageService languageService) {
    return new PreferredLanguageFilterItemLoader(preferredLanguageFilterTypeService, languageService);
  }
}
