/*
 * Declares the Dagger component method that field-injects a GoalListTabsFragment.
 */
package org.valnoria.areabook.view.goal.list.tabs;

@SuppressWarnings("nullness")
public interface GoalListTabsFragment_GeneratedInjector {
  void injectGoalListTabsFragment(GoalListTabsFragment goalListTabsFragment);
}
