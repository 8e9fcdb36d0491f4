package org.valnoria.areabook.view.leader.insights.personprogress;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentInsightsPersonProgressBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for InsightsPersonProgressFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_InsightsPersonProgressFragment extends BaseViewBindingFragment<FragmentInsightsPersonProgressBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((InsightsPersonProgressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInsightsPersonProgressFragment(UnsafeCasts.<InsightsPersonProgressFragment>unsafeCast(this));
    }
  }
}
