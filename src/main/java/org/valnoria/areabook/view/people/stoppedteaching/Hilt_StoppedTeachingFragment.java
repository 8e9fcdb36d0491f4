/*
 * Fills StoppedTeachingFragment's injected fields through the component it holds, with
 * FragmentStoppedTeachingBinding as the binding type.
 */
package org.valnoria.areabook.view.people.stoppedteaching;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentStoppedTeachingBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_StoppedTeachingFragment extends BaseViewBindingFragment<FragmentStoppedTeachingBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StoppedTeachingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStoppedTeachingFragment(UnsafeCasts.<StoppedTeachingFragment>unsafeCast(this));
    }
  }
}
