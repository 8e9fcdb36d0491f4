/*
 * Hands out PreferredLanguageFilterTypeService objects through Dagger's Provider interface, each
 * built around an AreaBookDatabaseWrapper. At each get() call the wrapper is fetched from the
 * stored provider and passed to newInstance, which is the only place the service constructor runs.
 * Both create overloads end in the same constructor and differ only in whether the provider is
 * wrapped first.
 */
package org.valnoria.areabook.database.repositories.person.filter.section;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class PreferredLanguageFilterTypeService_Factory implements Provider<PreferredLanguageFilterTypeService> {
  /**
   * Read only inside get(), so the wrapper is resolved at each call rather than when the factory
   * is built.
   */
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PreferredLanguageFilterTypeService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PreferredLanguageFilterTypeService get() {
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  public static PreferredLanguageFilterTypeService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PreferredLanguageFilterTypeService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static PreferredLanguageFilterTypeService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PreferredLanguageFilterTypeService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static PreferredLanguageFilterTypeService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PreferredLanguageFilterTypeService(areaBookDatabaseWrapper);
  }
}
