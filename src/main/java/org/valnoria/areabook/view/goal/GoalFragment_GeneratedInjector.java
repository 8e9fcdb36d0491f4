/*
 * Declares the Dagger component method that field-injects a GoalFragment.
 */
package org.valnoria.areabook.view.goal;

@SuppressWarnings("nullness")
public interface GoalFragment_GeneratedInjector {
  void injectGoalFragment(GoalFragment goalFragment);
}
