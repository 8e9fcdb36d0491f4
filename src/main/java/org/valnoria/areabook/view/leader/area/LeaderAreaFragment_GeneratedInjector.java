/*
 * Declares the single method a component calls to inject a LeaderAreaFragment's members.
 */
package org.valnoria.areabook.view.leader.area;

public interface LeaderAreaFragment_GeneratedInjector {
  void injectLeaderAreaFragment(LeaderAreaFragment leaderAreaFragment);
}
