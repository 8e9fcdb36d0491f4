package org.valnoria.areabook.view.leader.insights.insight;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentInsightBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for InsightFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_InsightFragment extends BaseViewBindingFragment<FragmentInsightBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((InsightFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInsightFragment(UnsafeCasts.<InsightFragment>unsafeCast(this));
    }
  }
}
