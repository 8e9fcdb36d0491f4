/*
 * Supplies PrinciplesFilterFragment with its injected fields, read from the injector that this
 * fragment's generated component provides, on the first inject() call only.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles.filter;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentPrinciplesFilterBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_PrinciplesFilterFragment extends BaseViewBindingFragment<FragmentPrinciplesFilterBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // A second call on the same instance exits here without touching the fields.
    if (!injected) {
      injected = true;
      ((PrinciplesFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPrinciplesFilterFragment(UnsafeCasts.<PrinciplesFilterFragment>unsafeCast(this));
    }
  }
}
