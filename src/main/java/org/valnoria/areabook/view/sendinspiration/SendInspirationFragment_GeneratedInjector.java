/*
 * Declares the single method that fills the injectable fields of a SendInspirationFragment.
 */
package org.valnoria.areabook.view.sendinspiration;

public interface SendInspirationFragment_GeneratedInjector {
  void injectSendInspirationFragment(SendInspirationFragment sendInspirationFragment);
}
