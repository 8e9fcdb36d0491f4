package org.valnoria.areabook.view.goal.plan;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentGoalPlanBinding;
import org.valnoria.areabook.view.edit.EditFragment;

/**
 * Base for GoalPlanFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_GoalPlanFragment extends EditFragment<FragmentGoalPlanBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((GoalPlanFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGoalPlanFragment(UnsafeCasts.<GoalPlanFragment>unsafeCast(this));
    }
  }
}
