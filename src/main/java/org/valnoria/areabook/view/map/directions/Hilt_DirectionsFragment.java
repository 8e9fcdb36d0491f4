/*
 * Injects DirectionsFragment's fields once, on the first inject() call, through the Hilt component
 * reached by casting this RoutingFragment to its component holder.
 */
package org.valnoria.areabook.view.map.directions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentDirectionsBinding;
import org.valnoria.areabook.view.map.routing.RoutingFragment;

public abstract class Hilt_DirectionsFragment extends RoutingFragment<FragmentDirectionsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so an exception there still blocks any second
      // attempt.
      injected = true;
      ((DirectionsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDirectionsFragment(UnsafeCasts.<DirectionsFragment>unsafeCast(this));
    }
  }
}
