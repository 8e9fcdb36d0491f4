/*
 * Fills FindingSourceDialogFragment's injected fields through its component; this one is a dialog,
 * based on BaseViewBindingDialogFragment<FragmentFindingSourceDialogBinding>.
 */
package org.valnoria.areabook.view.people.findingsource;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentFindingSourceDialogBinding;
import org.valnoria.areabook.view.basedialog.BaseViewBindingDialogFragment;

public abstract class Hilt_FindingSourceDialogFragment extends BaseViewBindingDialogFragment<FragmentFindingSourceDialogBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FindingSourceDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFindingSourceDialogFragment(UnsafeCasts.<FindingSourceDialogFragment>unsafeCast(this));
    }
  }
}
