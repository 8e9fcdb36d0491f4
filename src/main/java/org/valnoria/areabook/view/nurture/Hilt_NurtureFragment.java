/*
 * Fills NurtureFragment's injected fields from the component of the fragment, which must be a
 * component holder; its base is BaseViewBindingFragment<FragmentNurtureBinding>.
 */
package org.valnoria.areabook.view.nurture;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentNurtureBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_NurtureFragment extends BaseViewBindingFragment<FragmentNurtureBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so an injection that throws is not retried.
      injected = true;
      ((NurtureFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNurtureFragment(UnsafeCasts.<NurtureFragment>unsafeCast(this));
    }
  }
}
