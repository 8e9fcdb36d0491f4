/*
 * Base of ShareLinkFragment that fills its injected fields by casting itself to a component holder
 * and having that component inject the subclass instance.
 */
package org.valnoria.areabook.view.sharecontent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentShareLinkBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_ShareLinkFragment extends BaseViewBindingFragment<FragmentShareLinkBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Once the flag is set, repeat calls return at once, so injection runs once.
    if (!injected) {
      injected = true;
      ((ShareLinkFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectShareLinkFragment(UnsafeCasts.<ShareLinkFragment>unsafeCast(this));
    }
  }
}
