package org.valnoria.areabook.view.unreported.commitments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentUnreportedCommitmentsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for UnreportedCommitmentsFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_UnreportedCommitmentsFragment extends BaseViewBindingFragment<FragmentUnreportedCommitmentsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((UnreportedCommitmentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUnreportedCommitmentsFragment(UnsafeCasts.<UnreportedCommitmentsFragment>unsafeCast(this));
    }
  }
}
