/*
 * Fills NurtureListFragment's injected fields by casting itself to a component holder, taking its
 * component and passing itself to that component's injector.
 */
package org.valnoria.areabook.view.nurture.list;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentNurtureListBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_NurtureListFragment extends BaseViewBindingFragment<FragmentNurtureListBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set ahead of the injector call, so a later inject() does nothing even if this one failed.
      injected = true;
      ((NurtureListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNurtureListFragment(UnsafeCasts.<NurtureListFragment>unsafeCast(this));
    }
  }
}
