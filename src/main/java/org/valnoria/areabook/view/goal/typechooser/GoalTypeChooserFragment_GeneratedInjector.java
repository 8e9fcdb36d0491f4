/*
 * Declares the one method through which a component fills in a GoalTypeChooserFragment's fields.
 */
package org.valnoria.areabook.view.goal.typechooser;

public interface GoalTypeChooserFragment_GeneratedInjector {
  void injectGoalTypeChooserFragment(GoalTypeChooserFragment goalTypeChooserFragment);
}
