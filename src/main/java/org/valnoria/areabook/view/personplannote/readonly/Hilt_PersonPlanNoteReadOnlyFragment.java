/*
 * Fills PersonPlanNoteReadOnlyFragment's injected fields through its component; unlike the
 * editable note, its base is BaseViewBindingFragment<FragmentPersonPlanNoteReadOnlyBinding>.
 */
package org.valnoria.areabook.view.personplannote.readonly;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentPersonPlanNoteReadOnlyBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_PersonPlanNoteReadOnlyFragment extends BaseViewBindingFragment<FragmentPersonPlanNoteReadOnlyBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PersonPlanNoteReadOnlyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPersonPlanNoteReadOnlyFragment(UnsafeCasts.<PersonPlanNoteReadOnlyFragment>unsafeCast(this));
    }
  }
}
