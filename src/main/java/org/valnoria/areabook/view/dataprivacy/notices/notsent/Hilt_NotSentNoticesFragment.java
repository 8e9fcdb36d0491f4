/*
 * Injects NotSentNoticesFragment's fields through Hilt when inject() runs, using the component
 * that this instance exposes as a component holder and casting that component to the fragment's
 * injector.
 */
package org.valnoria.areabook.view.dataprivacy.notices.notsent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentNotSentNoticesBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_NotSentNoticesFragment extends BaseViewBindingFragment<FragmentNotSentNoticesBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Setting the flag before injecting makes every later call a no-op, so the fields are set at
    // most once for each instance.
    if (!injected) {
      injected = true;
      ((NotSentNoticesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNotSentNoticesFragment(UnsafeCasts.<NotSentNoticesFragment>unsafeCast(this));
    }
  }
}
