/*
 * Hands this fragment, as a MergeFragment, to the injector from its generated component, filling
 * its fields once per instance whenever inject() runs.
 */
package org.valnoria.areabook.view.merge;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentMergeBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_MergeFragment extends EditFragment<FragmentMergeBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Without this guard, each extra call would run the injector again.
    if (!injected) {
      injected = true;
      ((MergeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMergeFragment(UnsafeCasts.<MergeFragment>unsafeCast(this));
    }
  }
}
