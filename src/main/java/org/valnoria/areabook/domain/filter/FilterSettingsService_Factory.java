/*
 * Supplies FilterSettingsService instances from four providers: the saved filter repository, the
 * filter preferences, the sync action service and the standard filter settings service factory.
 * get() resolves them in that order and passes the values to newInstance, which calls the service
 * constructor; create is a static way to build the factory. Only the four final provider
 * references are kept, so each get() call builds a separate service.
 */
package org.valnoria.areabook.domain.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.SavedFilterRepository;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.filter.standard.StandardFilterSettingsServiceFactory;

public final class FilterSettingsService_Factory implements Factory<FilterSettingsService> {
  private final Provider<SavedFilterRepository> savedFilterRepositoryProvider;

  /**
   * Filter preferences arrive through a provider like every other dependency, so the preferences
   * object is not obtained until get() runs.
   */
  private final Provider<FilterPreferences> filterPreferencesProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<StandardFilterSettingsServiceFactory> standardFilterSettingsServiceFactoryProvider;

  /**
   * No validation happens here; a null provider shows up as a NullPointerException when get()
   * first runs.
   */
  public FilterSettingsService_Factory(
      Provider<SavedFilterRepository> savedFilterRepositoryProvider,
      Provider<FilterPreferences> filterPreferencesProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<StandardFilterSettingsServiceFactory> standardFilterSettingsServiceFactoryProvider) {
    this.savedFilterRepositoryProvider = savedFilterRepositoryProvider;
    this.filterPreferencesProvider = filterPreferencesProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.standardFilterSettingsServiceFactoryProvider = standardFilterSettingsServiceFactoryProvider;
  }

  @Override
  public FilterSettingsService get() {
    // If the saved filter repository provider throws, the other three are never asked for values,
    // because arguments are evaluated left to right.
    return newInstance(savedFilterRepositoryProvider.get(), filterPreferencesProvider.get(), syncActionServiceProvider.get(), standardFilterSettingsServiceFactoryProvider.get());
  }

  public static FilterSettingsService_Factory create(
      Provider<SavedFilterRepository> savedFilterRepositoryProvider,
      Provider<FilterPreferences> filterPreferencesProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<StandardFilterSettingsServiceFactory> standardFilterSettingsServiceFactoryProvider) {
    return new FilterSettingsService_Factory(savedFilterRepositoryProvider, filterPreferencesProvider, syncActionServiceProvider, standardFilterSettingsServiceFactoryProvider);
  }

  public static FilterSettingsService newInstance(
      SavedFilterRepository savedFilterRepository, FilterPreferences filterPreferences,
      SyncActionService syncActionService,
      StandardFilterSettingsServiceFactory standardFilterSettingsServiceFactory) {
    return new FilterSettingsService(savedFilterRepository, filterPreferences, syncActionService, standardFilterSettingsServiceFactory);
  }
}
