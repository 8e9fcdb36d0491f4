/*
 * Fills the fields of SyncActionMessagesFragment: inject() reads this fragment's generated
 * component, casts it to the matching generated injector and passes the fragment to it.
 */
package org.valnoria.areabook.view.sync.actionmessages;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentSyncActionMessagesBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_SyncActionMessagesFragment extends BaseViewBindingFragment<FragmentSyncActionMessagesBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Only the first call injects; the flag makes every later call return without work.
    if (!injected) {
      injected = true;
      ((SyncActionMessagesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSyncActionMessagesFragment(UnsafeCasts.<SyncActionMessagesFragment>unsafeCast(this));
    }
  }
}
