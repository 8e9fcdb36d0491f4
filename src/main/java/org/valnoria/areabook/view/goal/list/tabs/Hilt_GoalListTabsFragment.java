package org.valnoria.areabook.view.goal.list.tabs;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentGoalListTabsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for GoalListTabsFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_GoalListTabsFragment extends BaseViewBindingFragment<FragmentGoalListTabsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((GoalListTabsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGoalListTabsFragment(UnsafeCasts.<GoalListTabsFragment>unsafeCast(this));
    }
  }
}
