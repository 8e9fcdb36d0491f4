package org.valnoria.areabook.view.goal.typechooser;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentGoalTypeChooserBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for GoalTypeChooserFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_GoalTypeChooserFragment extends BaseViewBindingFragment<FragmentGoalTypeChooserBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((GoalTypeChooserFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGoalTypeChooserFragment(UnsafeCasts.<GoalTypeChooserFragment>unsafeCast(this));
    }
  }
}
