/*
 * Declares the one method through which a component fills in the dependencies of a
 * FindThroughBeingTaughtActivity.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught;

public interface FindThroughBeingTaughtActivity_GeneratedInjector {
  void injectFindThroughBeingTaughtActivity(
      FindThroughBeingTaughtActivity findThroughBeingTaughtActivity);
}
