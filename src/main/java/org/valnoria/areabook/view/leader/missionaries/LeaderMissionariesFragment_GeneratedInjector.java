/*
 * Declares the method the Hilt component uses to inject a LeaderMissionariesFragment.
 */
package org.valnoria.areabook.view.leader.missionaries;

public interface LeaderMissionariesFragment_GeneratedInjector {
  void injectLeaderMissionariesFragment(LeaderMissionariesFragment leaderMissionariesFragment);
}
