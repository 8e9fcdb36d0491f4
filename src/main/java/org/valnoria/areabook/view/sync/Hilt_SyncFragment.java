/*
 * Base of SyncFragment that fills its injected fields by casting itself to a component holder and
 * having that component inject the subclass instance.
 */
package org.valnoria.areabook.view.sync;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentSyncBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_SyncFragment extends BaseViewBindingFragment<FragmentSyncBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Repeat calls return at once, so injection runs once per instance.
    if (!injected) {
      injected = true;
      ((SyncFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSyncFragment(UnsafeCasts.<SyncFragment>unsafeCast(this));
    }
  }
}
