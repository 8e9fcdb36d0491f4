package org.valnoria.areabook.view.goal.list;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentGoalListBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for GoalListFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_GoalListFragment extends BaseViewBindingFragment<FragmentGoalListBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((GoalListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGoalListFragment(UnsafeCasts.<GoalListFragment>unsafeCast(this));
    }
  }
}
