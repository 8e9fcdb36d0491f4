/*
 * Declares the one method a Dagger component implements to fill a KeyIndicatorsActivity's injected
 * fields.
 */
package org.valnoria.areabook.view.keyindicators;

public interface KeyIndicatorsActivity_GeneratedInjector {
  void injectKeyIndicatorsActivity(KeyIndicatorsActivity keyIndicatorsActivity);
}
