package org.valnoria.areabook.view.goal;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentGoalBinding;
import org.valnoria.areabook.view.edit.EditFragment;

/**
 * Base for GoalFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_GoalFragment extends EditFragment<FragmentGoalBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((GoalFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGoalFragment(UnsafeCasts.<GoalFragment>unsafeCast(this));
    }
  }
}
