/*
 * Builds LanguageService objects from a language repository and the preferences object. Each is
 * taken from its own provider when get runs and passed on through newInstance.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.LanguageRepository;
import org.valnoria.areabook.util.preferences.Preferences;

public final class LanguageService_Factory implements Factory<LanguageService> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public LanguageService_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LanguageService get() {
    // Two providers are resolved per call, the repository first. This order must match
    // LanguageService's constructor.
    return newInstance(languageRepositoryProvider.get(), preferencesProvider.get());
  }

  public static LanguageService_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new LanguageService_Factory(languageRepositoryProvider, preferencesProvider);
  }

  /**
   * Lets a caller build the service without providers when both instances are already at hand.
   */
  public static LanguageService newInstance(LanguageRepository languageRepository,
      Preferences preferences) {
    return new LanguageService(languageRepository, preferences);
  }
}
