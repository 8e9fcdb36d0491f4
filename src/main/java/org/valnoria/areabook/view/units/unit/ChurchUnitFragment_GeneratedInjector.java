/*
 * Declares the single method a component uses to fill the injectable fields of a
 * ChurchUnitFragment.
 */
package org.valnoria.areabook.view.units.unit;

public interface ChurchUnitFragment_GeneratedInjector {
  void injectChurchUnitFragment(ChurchUnitFragment churchUnitFragment);
}
