/*
 * Gives CommitmentFragment, an EditFragment, its injected fields from the generated injector held
 * by this fragment's component.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentCommitmentBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_CommitmentFragment extends EditFragment<FragmentCommitmentBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The first call injects; each later call on the same instance is a no-op.
    if (!injected) {
      injected = true;
      ((CommitmentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCommitmentFragment(UnsafeCasts.<CommitmentFragment>unsafeCast(this));
    }
  }
}
