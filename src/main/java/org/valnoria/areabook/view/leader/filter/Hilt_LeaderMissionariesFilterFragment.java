package org.valnoria.areabook.view.leader.filter;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentLeaderMissionariesFilterBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for LeaderMissionariesFilterFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_LeaderMissionariesFilterFragment extends BaseViewBindingFragment<FragmentLeaderMissionariesFilterBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((LeaderMissionariesFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLeaderMissionariesFilterFragment(UnsafeCasts.<LeaderMissionariesFilterFragment>unsafeCast(this));
    }
  }
}
