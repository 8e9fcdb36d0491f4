/*
 * Declares how a Dagger component injects fields into a LoginFragment.
 */
package org.valnoria.areabook.view.authentication;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
