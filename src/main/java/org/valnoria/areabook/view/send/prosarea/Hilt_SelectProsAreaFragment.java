/*
 * Base of SelectProsAreaFragment that fills its injected fields by casting itself to a component
 * holder and having that component inject the subclass instance.
 */
package org.valnoria.areabook.view.send.prosarea;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentSearchWithListBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_SelectProsAreaFragment extends BaseViewBindingFragment<FragmentSearchWithListBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Once the flag is set, later calls return at once, so injection runs once per instance.
    if (!injected) {
      injected = true;
      ((SelectProsAreaFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSelectProsAreaFragment(UnsafeCasts.<SelectProsAreaFragment>unsafeCast(this));
    }
  }
}
