/*
 * Declares the method the Hilt component uses to inject a LeaderMissionariesActivity.
 */
package org.valnoria.areabook.view.leader.missionaries;

public interface LeaderMissionariesActivity_GeneratedInjector {
  void injectLeaderMissionariesActivity(LeaderMissionariesActivity leaderMissionariesActivity);
}
