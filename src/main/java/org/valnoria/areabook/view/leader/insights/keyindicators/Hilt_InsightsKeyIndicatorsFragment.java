package org.valnoria.areabook.view.leader.insights.keyindicators;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentInsightsKeyIndicatorsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for InsightsKeyIndicatorsFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_InsightsKeyIndicatorsFragment extends BaseViewBindingFragment<FragmentInsightsKeyIndicatorsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((InsightsKeyIndicatorsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInsightsKeyIndicatorsFragment(UnsafeCasts.<InsightsKeyIndicatorsFragment>unsafeCast(this));
    }
  }
}
