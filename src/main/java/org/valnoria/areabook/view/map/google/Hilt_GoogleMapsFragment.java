/*
 * Gives GoogleMapsFragment a MapFragment base whose inject() hands the fragment to its Hilt
 * component's injector, but only on the first call.
 */
package org.valnoria.areabook.view.map.google;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentGoogleMapsBinding;
import org.valnoria.areabook.view.map.MapFragment;

public abstract class Hilt_GoogleMapsFragment extends MapFragment<FragmentGoogleMapsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Repeated calls return at once, so injected fields are never replaced on the same instance.
    if (!injected) {
      injected = true;
      ((GoogleMapsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGoogleMapsFragment(UnsafeCasts.<GoogleMapsFragment>unsafeCast(this));
    }
  }
}
