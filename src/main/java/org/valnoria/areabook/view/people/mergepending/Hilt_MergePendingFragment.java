/*
 * Fills MergePendingFragment's injected fields through the component it holds, with
 * FragmentMergePendingBinding as the binding type.
 */
package org.valnoria.areabook.view.people.mergepending;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentMergePendingBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_MergePendingFragment extends BaseViewBindingFragment<FragmentMergePendingBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MergePendingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMergePendingFragment(UnsafeCasts.<MergePendingFragment>unsafeCast(this));
    }
  }
}
