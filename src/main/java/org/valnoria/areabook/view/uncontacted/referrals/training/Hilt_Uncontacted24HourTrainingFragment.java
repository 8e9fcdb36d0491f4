package org.valnoria.areabook.view.uncontacted.referrals.training;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentUncontacted24HourTrainingBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for Uncontacted24HourTrainingFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_Uncontacted24HourTrainingFragment extends BaseViewBindingFragment<FragmentUncontacted24HourTrainingBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((Uncontacted24HourTrainingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUncontacted24HourTrainingFragment(UnsafeCasts.<Uncontacted24HourTrainingFragment>unsafeCast(this));
    }
  }
}
