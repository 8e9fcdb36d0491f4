package org.valnoria.areabook.view.leader.area;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentLeaderAreaBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for LeaderAreaFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_LeaderAreaFragment extends BaseViewBindingFragment<FragmentLeaderAreaBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((LeaderAreaFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLeaderAreaFragment(UnsafeCasts.<LeaderAreaFragment>unsafeCast(this));
    }
  }
}
