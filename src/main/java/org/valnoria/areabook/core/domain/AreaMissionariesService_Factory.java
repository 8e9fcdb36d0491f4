/*
 * Builds AreaMissionariesService objects for Dagger from a MissionService and Preferences. Each
 * get() pulls one value from each stored provider and passes both to newInstance, which calls the
 * constructor. The factory keeps no service of its own, so whether two calls share anything
 * depends only on the providers it was given.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.preferences.Preferences;

public final class AreaMissionariesService_Factory implements Provider<AreaMissionariesService> {
  private final Provider<MissionService> missionServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public AreaMissionariesService_Factory(Provider<MissionService> missionServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.missionServiceProvider = missionServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Providers are read in argument order: the mission service first, then preferences.
   */
  @Override
  public AreaMissionariesService get() {
    return newInstance(missionServiceProvider.get(), preferencesProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, so the constructor only ever
   * stores dagger.internal.Provider fields.
   */
  public static AreaMissionariesService_Factory create(
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {
    return new AreaMissionariesService_Factory(Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static AreaMissionariesService_Factory create(
      Provider<MissionService> missionServiceProvider, Provider<Preferences> preferencesProvider) {
    return new AreaMissionariesService_Factory(missionServiceProvider, preferencesProvider);
  }

  public static AreaMissionariesService newInstance(MissionService missionService,
      Preferences preferences) {
    return new AreaMissionariesService(missionService, preferences);
  }
}
