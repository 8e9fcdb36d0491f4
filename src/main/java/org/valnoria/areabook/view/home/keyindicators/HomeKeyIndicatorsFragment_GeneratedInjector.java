/*
 * Declares the one method a Dagger component implements to fill a HomeKeyIndicatorsFragment's
 * injected fields.
 */
package org.valnoria.areabook.view.home.keyindicators;

public interface HomeKeyIndicatorsFragment_GeneratedInjector {
  void injectHomeKeyIndicatorsFragment(HomeKeyIndicatorsFragment homeKeyIndicatorsFragment);
}
