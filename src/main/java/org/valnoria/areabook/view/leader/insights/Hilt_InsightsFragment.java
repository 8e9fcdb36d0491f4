package org.valnoria.areabook.view.leader.insights;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentInsightsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for InsightsFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_InsightsFragment extends BaseViewBindingFragment<FragmentInsightsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((InsightsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInsightsFragment(UnsafeCasts.<InsightsFragment>unsafeCast(this));
    }
  }
}
