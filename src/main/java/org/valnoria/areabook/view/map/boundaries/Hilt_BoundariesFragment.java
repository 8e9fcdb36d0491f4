/*
 * Fills BoundariesFragment's injected fields through Hilt the first time inject() runs, using the
 * component that this fragment holds as a GeneratedComponentManagerHolder.
 */
package org.valnoria.areabook.view.map.boundaries;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentBoundariesBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_BoundariesFragment extends BaseViewBindingFragment<FragmentBoundariesBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Later calls skip the body, so the fields are injected at most once for each instance.
    if (!injected) {
      injected = true;
      ((BoundariesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBoundariesFragment(UnsafeCasts.<BoundariesFragment>unsafeCast(this));
    }
  }
}
