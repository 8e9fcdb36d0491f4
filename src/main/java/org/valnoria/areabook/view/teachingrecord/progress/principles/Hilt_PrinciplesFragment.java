/*
 * Runs one-time injection for PrinciplesFragment by casting this fragment's generated component to
 * PrinciplesFragment_GeneratedInjector and passing the fragment to it.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentPrinciplesBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * inject() throws ClassCastException unless the runtime object is a
 * GeneratedComponentManagerHolder.
 */
public abstract class Hilt_PrinciplesFragment extends BaseViewBindingFragment<FragmentPrinciplesBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PrinciplesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPrinciplesFragment(UnsafeCasts.<PrinciplesFragment>unsafeCast(this));
    }
  }
}
