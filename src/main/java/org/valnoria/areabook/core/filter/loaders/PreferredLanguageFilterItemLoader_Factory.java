/*
 * Builds PreferredLanguageFilterItemLoader objects from two dependencies, a
 * PreferredLanguageFilterTypeService and a LanguageService, each fetched from its own provider.
 * The factory stores both providers when it is made and asks them for values only inside get(), so
 * building the factory does no lookups. newInstance is the direct path for callers that already
 * hold both services.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.LanguageService;
import org.valnoria.areabook.database.repositories.person.filter.section.PreferredLanguageFilterTypeService;

public final class PreferredLanguageFilterItemLoader_Factory implements Provider<PreferredLanguageFilterItemLoader> {
  private final Provider<PreferredLanguageFilterTypeService> preferredLanguageFilterTypeServiceProvider;

  /**
   * Read after the filter-type provider in get(), because Java evaluates arguments left to right.
   * If the first provider throws, this one is never asked.
   */
  private final Provider<LanguageService> languageServiceProvider;

  public PreferredLanguageFilterItemLoader_Factory(
      Provider<PreferredLanguageFilterTypeService> preferredLanguageFilterTypeServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.preferredLanguageFilterTypeServiceProvider = preferredLanguageFilterTypeServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public PreferredLanguageFilterItemLoader get() {
    return newInstance(preferredLanguageFilterTypeServiceProvider.get(), languageServiceProvider.get());
  }

  /**
   * For javax.inject providers. Each is wrapped by Providers.asDaggerProvider to match the
   * constructor, keeping the same order.
   */
  public static PreferredLanguageFilterItemLoader_Factory create(
      javax.inject.Provider<PreferredLanguageFilterTypeService> preferredLanguageFilterTypeServiceProvider,
      javax.inject.Provider<LanguageService> languageServiceProvider) {
    return new PreferredLanguageFilterItemLoader_Factory(Providers.asDaggerProvider(preferredLanguageFilterTypeServiceProvider), Providers.asDaggerProvider(languageServiceProvider));
  }

  public static PreferredLanguageFilterItemLoader_Factory create(
      Provider<PreferredLanguageFilterTypeService> preferredLanguageFilterTypeServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    // Takes dagger providers as they are, with no wrapping.
    return new PreferredLanguageFilterItemLoader_Factory(preferredLanguageFilterTypeServiceProvider, languageServiceProvider);
  }

  public static PreferredLanguageFilterItemLoader newInstance(
      PreferredLanguageFilterTypeService preferredLanguageFilterTypeService,
      LanguageService languageService) {
    // The argument order matches the loader's constructor: the filter-type service comes first and
    // the language service second. A new loader is returned on every call.
    return new PreferredLanguageFilterItemLoader(preferredLanguageFilterTypeService, languageService);
  }
}
