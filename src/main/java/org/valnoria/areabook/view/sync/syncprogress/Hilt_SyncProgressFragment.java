/*
 * Hands SyncProgressFragment to its generated injector, reached through this fragment's generated
 * component, the first time inject() runs.
 */
package org.valnoria.areabook.view.sync.syncprogress;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentSyncProgressBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * The runtime object must be a GeneratedComponentManagerHolder, or the cast in inject() throws
 * ClassCastException.
 */
public abstract class Hilt_SyncProgressFragment extends BaseViewBindingFragment<FragmentSyncProgressBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SyncProgressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSyncProgressFragment(UnsafeCasts.<SyncProgressFragment>unsafeCast(this));
    }
  }
}
