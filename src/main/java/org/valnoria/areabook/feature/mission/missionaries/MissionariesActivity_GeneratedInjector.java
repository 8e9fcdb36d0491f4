/*
 * Single-method contract that Hilt_MissionariesActivity casts its component to before injecting.
 */
package org.valnoria.areabook.feature.mission.missionaries;

public interface MissionariesActivity_GeneratedInjector {
  void injectMissionariesActivity(
      MissionariesActivity missionariesActivity);
}
