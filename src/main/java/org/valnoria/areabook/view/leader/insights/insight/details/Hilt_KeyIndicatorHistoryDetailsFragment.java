package org.valnoria.areabook.view.leader.insights.insight.details;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentInsightDetailsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for KeyIndicatorHistoryDetailsFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_KeyIndicatorHistoryDetailsFragment extends BaseViewBindingFragment<FragmentInsightDetailsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((KeyIndicatorHistoryDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectKeyIndicatorHistoryDetailsFragment(UnsafeCasts.<KeyIndicatorHistoryDetailsFragment>unsafeCast(this));
    }
  }
}
