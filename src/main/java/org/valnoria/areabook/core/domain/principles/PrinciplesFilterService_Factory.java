/*
 * Builds PrinciplesFilterService from a single dependency, PrinciplesFilterPreferences, which is
 * taken from a Dagger provider during get. PrinciplesFilterPreferences_Factory implements that
 * provider type, so the two factories can be chained: the preferences are built first and then
 * passed into the service.
 */
package org.valnoria.areabook.core.domain.principles;

import dagger.internal.Provider;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PrinciplesFilterService_Factory implements Provider<PrinciplesFilterService> {
  private final Provider<PrinciplesFilterPreferences> principlesFilterPreferencesProvider;

  public PrinciplesFilterService_Factory(
      Provider<PrinciplesFilterPreferences> principlesFilterPreferencesProvider) {
    this.principlesFilterPreferencesProvider = principlesFilterPreferencesProvider;
  }

  @Override
  public PrinciplesFilterService get() {
    // The preferences are requested only at this point, and a new service is built on each call
    // around whatever the provider returns.
    return newInstance(principlesFilterPreferencesProvider.get());
  }

  public static PrinciplesFilterService_Factory create(
      javax.inject.Provider<PrinciplesFilterPreferences> principlesFilterPreferencesProvider) {
    return new PrinciplesFilterService_Factory(Providers.asDaggerProvider(principlesFilterPreferencesProvider));
  }

  public static PrinciplesFilterService_Factory create(
      Provider<PrinciplesFilterPreferences> principlesFilterPreferencesProvider) {
    return new PrinciplesFilterService_Factory(principlesFilterPreferencesProvider);
  }

  // Skips the provider and wraps an existing preferences object.
  public static PrinciplesFilterService newInstance(
      PrinciplesFilterPreferences principlesFilterPreferences) {
    return new PrinciplesFilterService(principlesFilterPreferences);
  }
}
