package org.valnoria.areabook.view.leader.missionaries;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentLeaderMissionariesBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for LeaderMissionariesFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_LeaderMissionariesFragment extends BaseViewBindingFragment<FragmentLeaderMissionariesBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((LeaderMissionariesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLeaderMissionariesFragment(UnsafeCasts.<LeaderMissionariesFragment>unsafeCast(this));
    }
  }
}
