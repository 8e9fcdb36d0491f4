/*
 * Gives CustomCommitmentFragment, an EditFragment over FragmentCustomCommitmentBinding, its field
 * injection: inject() reaches the component through GeneratedComponentManagerHolder, casts it to
 * CustomCommitmentFragment_GeneratedInjector and injects itself.
 */
package org.valnoria.areabook.view.commitments.custom;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentCustomCommitmentBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_CustomCommitmentFragment extends EditFragment<FragmentCustomCommitmentBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag is set before injecting, so repeat calls do nothing.
    if (!injected) {
      injected = true;
      ((CustomCommitmentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCustomCommitmentFragment(UnsafeCasts.<CustomCommitmentFragment>unsafeCast(this));
    }
  }
}
