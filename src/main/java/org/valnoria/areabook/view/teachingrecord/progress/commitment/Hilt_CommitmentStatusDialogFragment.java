/*
 * Injects the dialog fragment CommitmentStatusDialogFragment through its generated component and
 * matching injector, once per instance, leaving its view binding type VB to subclasses.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.basedialog.BaseViewBindingDialogFragment;

public abstract class Hilt_CommitmentStatusDialogFragment<VB extends ViewBinding> extends BaseViewBindingDialogFragment<VB> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Repeat inject() calls return early because the flag is already true.
    if (!injected) {
      injected = true;
      ((CommitmentStatusDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCommitmentStatusDialogFragment(UnsafeCasts.<CommitmentStatusDialogFragment>unsafeCast(this));
    }
  }
}
