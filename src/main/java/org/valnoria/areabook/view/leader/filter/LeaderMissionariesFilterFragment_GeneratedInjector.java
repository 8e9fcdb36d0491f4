/*
 * Declares the single entry point that accepts a LeaderMissionariesFilterFragment for injection.
 */
package org.valnoria.areabook.view.leader.filter;

public interface LeaderMissionariesFilterFragment_GeneratedInjector {
  void injectLeaderMissionariesFilterFragment(
      LeaderMissionariesFilterFragment leaderMissionariesFilterFragment);
}
