/*
 * Declares the single method a component calls to inject a LaneSelectFragment's members.
 */
package org.valnoria.areabook.view.laneselect;

public interface LaneSelectFragment_GeneratedInjector {
  void injectLaneSelectFragment(LaneSelectFragment laneSelectFragment);
}
