/*
 * Base of MissionaryFragment that fills its injected fields by casting itself to a component
 * holder and having that component inject the subclass instance.
 */
package org.valnoria.areabook.view.send.missionary;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentSearchWithListBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_MissionaryFragment extends BaseViewBindingFragment<FragmentSearchWithListBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Once the flag is set, later calls return at once, so injection runs once per instance.
    if (!injected) {
      injected = true;
      ((MissionaryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMissionaryFragment(UnsafeCasts.<MissionaryFragment>unsafeCast(this));
    }
  }
}
