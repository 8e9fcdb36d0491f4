/*
 * Produces BoundariesStep objects from seven providers: ApiService, Preferences, SyncPreferences,
 * and the area, district, zone and mission boundary repositories. The factory keeps the providers,
 * resolves all seven inside get() and forwards them to newInstance, which invokes the
 * BoundariesStep constructor. Calls to get() share no state except the providers themselves, so
 * every call returns a distinct step.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.MissionBoundaryRepository;
import org.valnoria.areabook.data.repositories.ProsAreaBoundaryRepository;
import org.valnoria.areabook.data.repositories.ProsDistrictBoundaryRepository;
import org.valnoria.areabook.data.repositories.ProsZoneBoundaryRepository;
import org.valnoria.areabook.domain.sync.SyncPreferences;
import org.valnoria.areabook.util.preferences.Preferences;

public final class BoundariesStep_Factory implements Factory<BoundariesStep> {
  /**
   * Stored as a provider so the ApiService is fetched when a step is built, not when the factory
   * is made.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<ProsAreaBoundaryRepository> prosAreaBoundaryRepositoryProvider;

  private final Provider<ProsDistrictBoundaryRepository> prosDistrictBoundaryRepositoryProvider;

  private final Provider<ProsZoneBoundaryRepository> prosZoneBoundaryRepositoryProvider;

  private final Provider<MissionBoundaryRepository> missionBoundaryRepositoryProvider;

  /**
   * Stores the providers in the same order as BoundariesStep's constructor parameters and does
   * nothing else. No provider is touched until get().
   */
  public BoundariesStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<SyncPreferences> syncPreferencesProvider,
      Provider<ProsAreaBoundaryRepository> prosAreaBoundaryRepositoryProvider,
      Provider<ProsDistrictBoundaryRepository> prosDistrictBoundaryRepositoryProvider,
      Provider<ProsZoneBoundaryRepository> prosZoneBoundaryRepositoryProvider,
      Provider<MissionBoundaryRepository> missionBoundaryRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.prosAreaBoundaryRepositoryProvider = prosAreaBoundaryRepositoryProvider;
    this.prosDistrictBoundaryRepositoryProvider = prosDistrictBoundaryRepositoryProvider;
    this.prosZoneBoundaryRepositoryProvider = prosZoneBoundaryRepositoryProvider;
    this.missionBoundaryRepositoryProvider = missionBoundaryRepositoryProvider;
  }

  @Override
  public BoundariesStep get() {
    // Each provider's get() runs once per call, left to right. For example, a failure in
    // prosZoneBoundaryRepositoryProvider leaves missionBoundaryRepositoryProvider uncalled, and no
    // BoundariesStep is built.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), syncPreferencesProvider.get(), prosAreaBoundaryRepositoryProvider.get(), prosDistrictBoundaryRepositoryProvider.get(), prosZoneBoundaryRepositoryProvider.get(), missionBoundaryRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory on each call without checking
   * its arguments.
   */
  public static BoundariesStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<SyncPreferences> syncPreferencesProvider,
      Provider<ProsAreaBoundaryRepository> prosAreaBoundaryRepositoryProvider,
      Provider<ProsDistrictBoundaryRepository> prosDistrictBoundaryRepositoryProvider,
      Provider<ProsZoneBoundaryRepository> prosZoneBoundaryRepositoryProvider,
      Provider<MissionBoundaryRepository> missionBoundaryRepositoryProvider) {
    return new BoundariesStep_Factory(apiServiceProvider, preferencesProvider, syncPreferencesProvider, prosAreaBoundaryRepositoryProvider, prosDistrictBoundaryRepositoryProvider, prosZoneBoundaryRepositoryProvider, missionBoundaryRepositoryProvider);
  }

  /**
   * Builds a BoundariesStep from concrete dependencies without any provider lookup. Both get() and
   * direct callers pass through this single construction point.
   */
  public static BoundariesStep newInstance(ApiService apiService, Preferences preferences,
      SyncPreferences syncPreferences, ProsAreaBoundaryRepository prosAreaBoundaryRepository,
      ProsDistrictBoundaryRepository prosDistrictBoundaryRepository,
      ProsZoneBoundaryRepository prosZoneBoundaryRepository,
      MissionBoundaryRepository missionBoundaryRepository) {
    return new BoundariesStep(apiService, preferences, syncPreferences, prosAreaBoundaryRepository, prosDistrictBoundaryRepository, prosZoneBoundaryRepository, missionBoundaryRepository);
  }
}
