/*
 * Builds CodedPasswordProvider objects for Dagger from a provider of Preferences. Each call to
 * get() asks that provider for Preferences at that moment and passes the result to newInstance.
 */
package org.valnoria.areabook.core.database;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.preferences.Preferences;

public final class CodedPasswordProvider_Factory implements Provider<CodedPasswordProvider> {
  private final Provider<Preferences> preferencesProvider;

  /**
   * This overload wraps a javax.inject provider with Providers.asDaggerProvider, so both forms of
   * create end up holding a Dagger Provider.
   */
  public static CodedPasswordProvider_Factory create(
      javax.inject.Provider<Preferences> preferencesProvider) {
    return new CodedPasswordProvider_Factory(Providers.asDaggerProvider(preferencesProvider));
  }

  public static CodedPasswordProvider_Factory create(Provider<Preferences> preferencesProvider) {
    return new CodedPasswordProvider_Factory(preferencesProvider);
  }

  /**
   * Returns a new CodedPasswordProvider on every call, so this factory does no caching of its own.
   */
  @Override
  public CodedPasswordProvider get() {
    return newInstance(preferencesProvider.get());
  }

  public CodedPasswordProvider_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static CodedPasswordProvider newInstance(Preferences preferences) {
    return new CodedPasswordProvider(preferences);
  }
}
