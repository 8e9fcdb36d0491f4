/*
 * Builds MissionStep objects from a mission service and an area missionaries service. The factory
 * holds one Provider per dependency and asks neither for a value until get() runs. get() then
 * passes both values to newInstance, which calls the MissionStep constructor. create is a static
 * wrapper around the constructor with the same parameters.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.AreaMissionariesService;
import org.valnoria.areabook.domain.MissionService;

public final class MissionStep_Factory implements Factory<MissionStep> {
  private final Provider<MissionService> missionServiceProvider;

  private final Provider<AreaMissionariesService> areaMissionariesServiceProvider;

  public MissionStep_Factory(Provider<MissionService> missionServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider) {
    this.missionServiceProvider = missionServiceProvider;
    this.areaMissionariesServiceProvider = areaMissionariesServiceProvider;
  }

  @Override
  public MissionStep get() {
    // Argument order must follow the constructor: mission service first, area missionaries service
    // second.
    return newInstance(missionServiceProvider.get(), areaMissionariesServiceProvider.get());
  }

  public static MissionStep_Factory create(Provider<MissionService> missionServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider) {
    return new MissionStep_Factory(missionServiceProvider, areaMissionariesServiceProvider);
  }

  public static MissionStep newInstance(MissionService missionService,
      AreaMissionariesService areaMissionariesService) {
    return new MissionStep(missionService, areaMissionariesService);
  }
}
