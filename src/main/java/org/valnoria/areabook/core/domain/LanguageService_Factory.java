/*
 * Creates LanguageService instances from a preferences provider and a database wrapper provider.
 * The constructor only stores them; get() resolves the preferences first and the wrapper second,
 * then hands both to newInstance.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.preferences.Preferences;

/**
 * No LanguageService is cached, so each get() yields a distinct object.
 */
public final class LanguageService_Factory implements Provider<LanguageService> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public LanguageService_Factory(Provider<Preferences> preferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public LanguageService get() {
    // If the preferences provider throws, the wrapper provider is never called.
    return newInstance(preferencesProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static LanguageService_Factory create(
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Both javax.inject providers are adapted with Providers.asDaggerProvider to fit the field
    // types.
    return new LanguageService_Factory(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static LanguageService_Factory create(Provider<Preferences> preferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new LanguageService_Factory(preferencesProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Lets callers build the service directly from existing Preferences and AreaBookDatabaseWrapper
   * values.
   */
  public static LanguageService newInstance(Preferences preferences,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new LanguageService(preferences, areaBookDatabaseWrapper);
  }
}
