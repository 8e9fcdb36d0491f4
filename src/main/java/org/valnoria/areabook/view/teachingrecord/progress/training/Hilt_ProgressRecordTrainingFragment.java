/*
 * Injects ProgressRecordTrainingFragment through the generated injector obtained from this
 * fragment's own component; the flag below limits it to one run per instance.
 */
package org.valnoria.areabook.view.teachingrecord.progress.training;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentProgressRecordTrainingBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_ProgressRecordTrainingFragment extends BaseViewBindingFragment<FragmentProgressRecordTrainingBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Because the flag flips before the call, a failed injection is not attempted again.
    if (!injected) {
      injected = true;
      ((ProgressRecordTrainingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProgressRecordTrainingFragment(UnsafeCasts.<ProgressRecordTrainingFragment>unsafeCast(this));
    }
  }
}
