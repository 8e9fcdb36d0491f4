/*
 * Builds MapService from MapPreferences, a MapHouseholdRepository, the general Preferences and the
 * AreaBookDatabaseWrapper, each drawn from a stored provider when get() runs.
 * MapPreferences_Factory implements the matching provider type, so one get() here may first build
 * a preferences object from shared preferences and an encryption helper. The resulting MapService
 * feeds the location and map location factories in this package, so a failure in any of these four
 * providers also surfaces there.
 */
package org.valnoria.areabook.core.domain.map;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.preferences.Preferences;
import org.valnoria.areabook.database.repositories.MapHouseholdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapService_Factory implements Provider<MapService> {
  private final Provider<MapPreferences> mapPreferencesProvider;

  private final Provider<MapHouseholdRepository> mapHouseholdRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public MapService_Factory(Provider<MapPreferences> mapPreferencesProvider,
      Provider<MapHouseholdRepository> mapHouseholdRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.mapPreferencesProvider = mapPreferencesProvider;
    this.mapHouseholdRepositoryProvider = mapHouseholdRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public MapService get() {
    // Providers are resolved in constructor order, from map preferences to database wrapper, and
    // each call yields a new MapService.
    return newInstance(mapPreferencesProvider.get(), mapHouseholdRepositoryProvider.get(), preferencesProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static MapService_Factory create(
      javax.inject.Provider<MapPreferences> mapPreferencesProvider,
      javax.inject.Provider<MapHouseholdRepository> mapHouseholdRepositoryProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Adapts each javax.inject provider to Dagger's provider type. The overload below skips this
    // step when the providers already have that type.
    return new MapService_Factory(Providers.asDaggerProvider(mapPreferencesProvider), Providers.asDaggerProvider(mapHouseholdRepositoryProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static MapService_Factory create(Provider<MapPreferences> mapPreferencesProvider,
      Provider<MapHouseholdRepository> mapHouseholdRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new MapService_Factory(mapPreferencesProvider, mapHouseholdRepositoryProvider, preferencesProvider, areaBookDatabaseWrapperProvider);
  }

  // Both MapPreferences and Preferences are passed in. They are distinct types, so the constructor
  // cannot mix them up by position.
  public static MapService newInstance(MapPreferences mapPreferences,
      MapHouseholdRepository mapHouseholdRepository, Preferences preferences,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new MapService(mapPreferences, mapHouseholdRepository, preferences, areaBookDatabaseWrapper);
  }
}
