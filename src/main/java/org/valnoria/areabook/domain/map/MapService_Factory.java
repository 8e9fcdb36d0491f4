/*
 * Supplies MapService to Dagger from eight providers: MapPreferences, MapHouseholdRepository, the
 * ChurchUnit, ProsArea, ProsDistrict, ProsZone and Mission boundary repositories, and Preferences.
 * The fields hold these dependencies unresolved until get runs; get then resolves all eight and
 * forwards them to newInstance, which calls the MapService constructor. create and the public
 * constructor both build the factory from the same eight providers, while newInstance lets a
 * caller that already holds the instances skip the providers. The argument order is identical in
 * every method and matches the MapService constructor.
 */
package org.valnoria.areabook.domain.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.ChurchUnitBoundaryRepository;
import org.valnoria.areabook.data.repositories.MapHouseholdRepository;
import org.valnoria.areabook.data.repositories.MissionBoundaryRepository;
import org.valnoria.areabook.data.repositories.ProsAreaBoundaryRepository;
import org.valnoria.areabook.data.repositories.ProsDistrictBoundaryRepository;
import org.valnoria.areabook.data.repositories.ProsZoneBoundaryRepository;
import org.valnoria.areabook.util.preferences.Preferences;

public final class MapService_Factory implements Factory<MapService> {
  /**
   * Fields follow the constructor's parameter order, which get keeps when it passes the resolved
   * values to newInstance.
   */
  private final Provider<MapPreferences> mapPreferencesProvider;

  private final Provider<MapHouseholdRepository> mapHouseholdRepositoryProvider;

  private final Provider<ChurchUnitBoundaryRepository> churchUnitBoundaryRepositoryProvider;

  private final Provider<ProsAreaBoundaryRepository> prosAreaBoundaryRepositoryProvider;

  private final Provider<ProsDistrictBoundaryRepository> prosDistrictBoundaryRepositoryProvider;

  private final Provider<ProsZoneBoundaryRepository> prosZoneBoundaryRepositoryProvider;

  private final Provider<MissionBoundaryRepository> missionBoundaryRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Parameters are only stored, never called, so building the factory does not construct any
   * repository or preferences object.
   */
  public MapService_Factory(Provider<MapPreferences> mapPreferencesProvider,
      Provider<MapHouseholdRepository> mapHouseholdRepositoryProvider,
      Provider<ChurchUnitBoundaryRepository> churchUnitBoundaryRepositoryProvider,
      Provider<ProsAreaBoundaryRepository> prosAreaBoundaryRepositoryProvider,
      Provider<ProsDistrictBoundaryRepository> prosDistrictBoundaryRepositoryProvider,
      Provider<ProsZoneBoundaryRepository> prosZoneBoundaryRepositoryProvider,
      Provider<MissionBoundaryRepository> missionBoundaryRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.mapPreferencesProvider = mapPreferencesProvider;
    this.mapHouseholdRepositoryProvider = mapHouseholdRepositoryProvider;
    this.churchUnitBoundaryRepositoryProvider = churchUnitBoundaryRepositoryProvider;
    this.prosAreaBoundaryRepositoryProvider = prosAreaBoundaryRepositoryProvider;
    this.prosDistrictBoundaryRepositoryProvider = prosDistrictBoundaryRepositoryProvider;
    this.prosZoneBoundaryRepositoryProvider = prosZoneBoundaryRepositoryProvider;
    this.missionBoundaryRepositoryProvider = missionBoundaryRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MapService get() {
    // Resolves the providers left to right in constructor order and builds a new MapService per
    // call; if any provider throws, no MapService is created and the providers to its right are
    // never called.
    return newInstance(mapPreferencesProvider.get(), mapHouseholdRepositoryProvider.get(), churchUnitBoundaryRepositoryProvider.get(), prosAreaBoundaryRepositoryProvider.get(), prosDistrictBoundaryRepositoryProvider.get(), prosZoneBoundaryRepositoryProvider.get(), missionBoundaryRepositoryProvider.get(), preferencesProvider.get());
  }

  public static MapService_Factory create(Provider<MapPreferences> mapPreferencesProvider,
      Provider<MapHouseholdRepository> mapHouseholdRepositoryProvider,
      Provider<ChurchUnitBoundaryRepository> churchUnitBoundaryRepositoryProvider,
      Provider<ProsAreaBoundaryRepository> prosAreaBoundaryRepositoryProvider,
      Provider<ProsDistrictBoundaryRepository> prosDistrictBoundaryRepositoryProvider,
      Provider<ProsZoneBoundaryRepository> prosZoneBoundaryRepositoryProvider,
      Provider<MissionBoundaryRepository> missionBoundaryRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new MapService_Factory(mapPreferencesProvider, mapHouseholdRepositoryProvider, churchUnitBoundaryRepositoryProvider, prosAreaBoundaryRepositoryProvider, prosDistrictBoundaryRepositoryProvider, prosZoneBoundaryRepositoryProvider, missionBoundaryRepositoryProvider, preferencesProvider);
  }

  /**
   * Passes its eight arguments unchanged to the MapService constructor; adding a dependency to
   * MapService needs a matching field, constructor parameter, create parameter and argument here.
   */
  public static MapService newInstance(MapPreferences mapPreferences,
      MapHouseholdRepository mapHouseholdRepository,
      ChurchUnitBoundaryRepository churchUnitBoundaryRepository,
      ProsAreaBoundaryRepository prosAreaBoundaryRepository,
      ProsDistrictBoundaryRepository prosDistrictBoundaryRepository,
      ProsZoneBoundaryRepository prosZoneBoundaryRepository,
      MissionBoundaryRepository missionBoundaryRepository, Preferences preferences) {
    return new MapService(mapPreferences, mapHouseholdRepository, churchUnitBoundaryRepository, prosAreaBoundaryRepository, prosDistrictBoundaryRepository, prosZoneBoundaryRepository, missionBoundaryRepository, preferences);
  }
}
