/*
 * Sets the injected fields of a MapSearchFragment by passing it to the injector taken from this
 * fragment's generated component, treated as a GeneratedComponentManagerHolder.
 */
package org.valnoria.areabook.view.map.search;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentMapSearchBinding;
import org.valnoria.areabook.view.map.routing.RoutingFragment;

public abstract class Hilt_MapSearchFragment extends RoutingFragment<FragmentMapSearchBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag is set before injecting, so any later call skips the injector.
    if (!injected) {
      injected = true;
      ((MapSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMapSearchFragment(UnsafeCasts.<MapSearchFragment>unsafeCast(this));
    }
  }
}
