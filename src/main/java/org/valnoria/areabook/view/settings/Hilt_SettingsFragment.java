/*
 * Base of SettingsFragment that fills its injected fields by casting itself to a component holder
 * and having that component inject the subclass instance.
 */
package org.valnoria.areabook.view.settings;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentSettingsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_SettingsFragment extends BaseViewBindingFragment<FragmentSettingsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Once the flag is set, repeat calls return at once, so injection runs once.
    if (!injected) {
      injected = true;
      ((SettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSettingsFragment(UnsafeCasts.<SettingsFragment>unsafeCast(this));
    }
  }
}
