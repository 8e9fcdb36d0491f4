/*
 * Declares the Dagger component method that field-injects a GoalPlanFragment.
 */
package org.valnoria.areabook.view.goal.plan;

@SuppressWarnings("nullness")
public interface GoalPlanFragment_GeneratedInjector {
  void injectGoalPlanFragment(GoalPlanFragment goalPlanFragment);
}
