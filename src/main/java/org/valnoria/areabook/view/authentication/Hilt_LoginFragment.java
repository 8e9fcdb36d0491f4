/*
 * Injects the fields of a LoginFragment into itself when inject() is called, by casting itself to
 * GeneratedComponentManagerHolder and treating its component as LoginFragment_GeneratedInjector.
 */
package org.valnoria.areabook.view.authentication;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentLoginBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_LoginFragment extends BaseViewBindingFragment<FragmentLoginBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Only the first call injects.
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
    }
  }
}
