/*
 * Supplies MissionStep objects from a mission service provider and an area missionaries service
 * provider. get() resolves both, the mission service first, and newInstance passes them to the
 * step constructor, so each call returns a new step.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.AreaMissionariesService;
import org.valnoria.areabook.core.domain.MissionService;

public final class MissionStep_Factory implements Provider<MissionStep> {
  private final Provider<MissionService> missionServiceProvider;

  private final Provider<AreaMissionariesService> areaMissionariesServiceProvider;

  public MissionStep_Factory(Provider<MissionService> missionServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider) {
    this.missionServiceProvider = missionServiceProvider;
    this.areaMissionariesServiceProvider = areaMissionariesServiceProvider;
  }

  @Override
  public MissionStep get() {
    // Java's left-to-right argument order means that a failing mission provider keeps the area
    // missionaries provider from being asked.
    return newInstance(missionServiceProvider.get(), areaMissionariesServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Both providers are adapted with Providers.asDaggerProvider.
   */
  public static MissionStep_Factory create(
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<AreaMissionariesService> areaMissionariesServiceProvider) {
    return new MissionStep_Factory(Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(areaMissionariesServiceProvider));
  }

  public static MissionStep_Factory create(Provider<MissionService> missionServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider) {
    // Dagger providers bind here and are stored unchanged.
    return new MissionStep_Factory(missionServiceProvider, areaMissionariesServiceProvider);
  }

  public static MissionStep newInstance(MissionService missionService,
      AreaMissionariesService areaMissionariesService) {
    // Builds the step from the two instances directly, without providers.
    return new MissionStep(missionService, areaMissionariesService);
  }
}
