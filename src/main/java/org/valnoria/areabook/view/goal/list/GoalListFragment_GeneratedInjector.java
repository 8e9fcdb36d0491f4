/*
 * Declares the Dagger component method that field-injects a GoalListFragment.
 */
package org.valnoria.areabook.view.goal.list;

@SuppressWarnings("nullness")
public interface GoalListFragment_GeneratedInjector {
  void injectGoalListFragment(GoalListFragment goalListFragment);
}
