/*
 * Supplies EraseService from five providers: the external-entity service, general preferences,
 * sync preferences, feature preferences and the area-book entity repository. The constructor and
 * create only store these, and get resolves all five in that order before passing them to
 * newInstance. ExternalEntityService itself needs household and person repositories, so resolving
 * the first provider may build those as well.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.AreaBookEntityRepository;
import org.valnoria.areabook.domain.feature.FeaturePreferences;
import org.valnoria.areabook.domain.sync.SyncPreferences;
import org.valnoria.areabook.util.preferences.Preferences;

public final class EraseService_Factory implements Factory<EraseService> {
  /**
   * get resolves this provider first, so any cost of building an ExternalEntityService is paid
   * before the preference holders are fetched.
   */
  private final Provider<ExternalEntityService> externalEntityServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<FeaturePreferences> featurePreferencesProvider;

  private final Provider<AreaBookEntityRepository> areaBookEntityRepositoryProvider;

  public EraseService_Factory(Provider<ExternalEntityService> externalEntityServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<FeaturePreferences> featurePreferencesProvider,
      Provider<AreaBookEntityRepository> areaBookEntityRepositoryProvider) {
    this.externalEntityServiceProvider = externalEntityServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.featurePreferencesProvider = featurePreferencesProvider;
    this.areaBookEntityRepositoryProvider = areaBookEntityRepositoryProvider;
  }

  /**
   * Every call returns a new EraseService; whether it shares preference objects with other
   * services depends on the providers, not on this factory.
   */
  @Override
  public EraseService get() {
    return newInstance(externalEntityServiceProvider.get(), preferencesProvider.get(), syncPreferencesProvider.get(), featurePreferencesProvider.get(), areaBookEntityRepositoryProvider.get());
  }

  public static EraseService_Factory create(
      Provider<ExternalEntityService> externalEntityServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<FeaturePreferences> featurePreferencesProvider,
      Provider<AreaBookEntityRepository> areaBookEntityRepositoryProvider) {
    return new EraseService_Factory(externalEntityServiceProvider, preferencesProvider, syncPreferencesProvider, featurePreferencesProvider, areaBookEntityRepositoryProvider);
  }

  /**
   * Argument order matches the fields: external entities, preferences, sync, feature, entity
   * repository.
   */
  public static EraseService newInstance(ExternalEntityService externalEntityService,
      Preferences preferences, SyncPreferences syncPreferences,
      FeaturePreferences featurePreferences,
      AreaBookEntityRepository areaBookEntityRepository) {
    return new EraseService(externalEntityService, preferences, syncPreferences, featurePreferences, areaBookEntityRepository);
  }
}
