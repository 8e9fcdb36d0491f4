/*
 * Gives the EditFragment subclass ConvertDataEntryFragment its injected fields, taken from the
 * generated component that this fragment exposes.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentConvertDataEntryBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_ConvertDataEntryFragment extends EditFragment<FragmentConvertDataEntryBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Only the first inject() on an instance reaches the injector; the flag short-circuits the
    // rest.
    if (!injected) {
      injected = true;
      ((ConvertDataEntryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectConvertDataEntryFragment(UnsafeCasts.<ConvertDataEntryFragment>unsafeCast(this));
    }
  }
}
