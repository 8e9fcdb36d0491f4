/*
 * Supplies AreaMissionariesService instances from a MissionService provider and a Preferences
 * provider; get pulls one value from each and passes them to newInstance, which runs the service
 * constructor.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.util.preferences.Preferences;

public final class AreaMissionariesService_Factory implements Factory<AreaMissionariesService> {
  private final Provider<MissionService> missionServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public AreaMissionariesService_Factory(Provider<MissionService> missionServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.missionServiceProvider = missionServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * A new service is built on every call, and the mission service is fetched before the
   * preferences because Java evaluates arguments left to right.
   */
  @Override
  public AreaMissionariesService get() {
    return newInstance(missionServiceProvider.get(), preferencesProvider.get());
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
