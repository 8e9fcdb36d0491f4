/*
 * Single-method contract that Hilt_MissionSearchActivity casts its component to before injecting.
 */
package org.valnoria.areabook.feature.mission.search;

public interface MissionSearchActivity_GeneratedInjector {
  void injectMissionSearchActivity(MissionSearchActivity missionSearchActivity);
}
