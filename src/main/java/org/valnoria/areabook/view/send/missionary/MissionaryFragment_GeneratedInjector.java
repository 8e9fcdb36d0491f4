/*
 * Declares one method that takes a MissionaryFragment to inject its dependencies.
 */
package org.valnoria.areabook.view.send.missionary;

public interface MissionaryFragment_GeneratedInjector {
  void injectMissionaryFragment(MissionaryFragment missionaryFragment);
}
