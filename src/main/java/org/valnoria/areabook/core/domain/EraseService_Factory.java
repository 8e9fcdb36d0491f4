/*
 * Builds EraseService objects from five dependencies: an ExternalEntityService, general
 * Preferences, SyncPreferences, FeaturePreferences and the area book database wrapper. get() reads
 * each provider once in that order and hands the values to newInstance, which calls the
 * constructor. The same parameter order repeats in the fields, the constructor, get(), both create
 * overloads and newInstance. Adding or reordering a dependency therefore means editing every one
 * of these members consistently.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.feature.FeaturePreferences;
import org.valnoria.areabook.core.preferences.Preferences;

public final class EraseService_Factory implements Provider<EraseService> {
  /**
   * ExternalEntityService_Factory in this package builds this type from the database wrapper
   * alone, so it is one way this provider can be backed.
   */
  private final Provider<ExternalEntityService> externalEntityServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<FeaturePreferences> featurePreferencesProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public EraseService_Factory(Provider<ExternalEntityService> externalEntityServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<FeaturePreferences> featurePreferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.externalEntityServiceProvider = externalEntityServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.featurePreferencesProvider = featurePreferencesProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * Makes five provider reads per call, and if any of them throws, the exception propagates before
   * any EraseService is constructed.
   */
  @Override
  public EraseService get() {
    return newInstance(externalEntityServiceProvider.get(), preferencesProvider.get(), syncPreferencesProvider.get(), featurePreferencesProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Wraps all five javax.inject providers with Providers.asDaggerProvider, keeping the same order
   * as the constructor.
   */
  public static EraseService_Factory create(
      javax.inject.Provider<ExternalEntityService> externalEntityServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<FeaturePreferences> featurePreferencesProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new EraseService_Factory(Providers.asDaggerProvider(externalEntityServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(featurePreferencesProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Passes dagger.internal providers straight to the constructor with no wrapping.
   */
  public static EraseService_Factory create(
      Provider<ExternalEntityService> externalEntityServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<FeaturePreferences> featurePreferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new EraseService_Factory(externalEntityServiceProvider, preferencesProvider, syncPreferencesProvider, featurePreferencesProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Builds the service directly from ready values, bypassing all providers; the arguments keep the
   * constructor's order.
   */
  public static EraseService newInstance(ExternalEntityService externalEntityService,
      Preferences preferences, SyncPreferences syncPreferences,
      FeaturePreferences featurePreferences, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new EraseService(externalEntityService, preferences, syncPreferences, featurePreferences, areaBookDatabaseWrapper);
  }
}
