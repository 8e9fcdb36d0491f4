/*
 * Injects LaneSelectFragment's fields on the first call to inject() by casting this fragment to
 * Hilt's component holder and passing it to that component's injector.
 */
package org.valnoria.areabook.view.laneselect;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentLaneSelectBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_LaneSelectFragment extends BaseViewBindingFragment<FragmentLaneSelectBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not retried on a later call.
      injected = true;
      ((LaneSelectFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLaneSelectFragment(UnsafeCasts.<LaneSelectFragment>unsafeCast(this));
    }
  }
}
