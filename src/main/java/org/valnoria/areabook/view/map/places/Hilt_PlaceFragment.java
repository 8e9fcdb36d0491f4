/*
 * Sits between EditFragment and PlaceFragment, injecting the latter's fields through the Hilt
 * component on the first inject() call only.
 */
package org.valnoria.areabook.view.map.places;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentPlaceBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_PlaceFragment extends EditFragment<FragmentPlaceBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a throw there is not retried later.
      injected = true;
      ((PlaceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlaceFragment(UnsafeCasts.<PlaceFragment>unsafeCast(this));
    }
  }
}
