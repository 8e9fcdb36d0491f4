/*
 * Wires ConvertDataEntryReadOnlyFragment's dependencies: inject() casts this fragment to a
 * GeneratedComponentManagerHolder, takes its generated component as the matching injector and
 * passes the fragment to it.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentConvertDataEntryReadOnlyBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_ConvertDataEntryReadOnlyFragment extends BaseViewBindingFragment<FragmentConvertDataEntryReadOnlyBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag is set before the call, so a second inject(), even after a failed one, does
    // nothing.
    if (!injected) {
      injected = true;
      ((ConvertDataEntryReadOnlyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectConvertDataEntryReadOnlyFragment(UnsafeCasts.<ConvertDataEntryReadOnlyFragment>unsafeCast(this));
    }
  }
}
