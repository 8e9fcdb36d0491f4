/*
 * Injects TeachingRecordGoalsFragment, a TeachingRecordTabFragment, via the generated injector
 * obtained from this fragment's component; the flag keeps it to one run per instance.
 */
package org.valnoria.areabook.view.teachingrecord.goals;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentTeachingRecordGoalsBinding;
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabFragment;

public abstract class Hilt_TeachingRecordGoalsFragment extends TeachingRecordTabFragment<FragmentTeachingRecordGoalsBinding> {
  private boolean injected = false;

  /**
   * Throws ClassCastException if this object is not a GeneratedComponentManagerHolder.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TeachingRecordGoalsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTeachingRecordGoalsFragment(UnsafeCasts.<TeachingRecordGoalsFragment>unsafeCast(this));
    }
  }
}
