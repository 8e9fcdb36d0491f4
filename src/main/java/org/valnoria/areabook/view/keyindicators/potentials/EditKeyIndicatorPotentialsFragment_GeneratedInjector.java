/*
 * Declares the single method a component calls to inject an EditKeyIndicatorPotentialsFragment's
 * members.
 */
package org.valnoria.areabook.view.keyindicators.potentials;

public interface EditKeyIndicatorPotentialsFragment_GeneratedInjector {
  void injectEditKeyIndicatorPotentialsFragment(
      EditKeyIndicatorPotentialsFragment editKeyIndicatorPotentialsFragment);
}
