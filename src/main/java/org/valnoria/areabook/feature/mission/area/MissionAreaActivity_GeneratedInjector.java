package org.valnoria.areabook.feature.mission.area;

/**
 * Hilt_MissionAreaActivity casts the object from generatedComponent() to this type.
 */
public interface MissionAreaActivity_GeneratedInjector {
  /**
   * Injects the injections into a MissionAreaActivity.
   */
  void injectMissionAreaActivity(MissionAreaActivity missionAreaActivity);
}
