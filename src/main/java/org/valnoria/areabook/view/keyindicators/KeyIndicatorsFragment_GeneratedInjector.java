/*
 * Declares the one method a Dagger component implements to fill a KeyIndicatorsFragment's injected
 * fields.
 */
package org.valnoria.areabook.view.keyindicators;

public interface KeyIndicatorsFragment_GeneratedInjector {
  void injectKeyIndicatorsFragment(KeyIndicatorsFragment keyIndicatorsFragment);
}
