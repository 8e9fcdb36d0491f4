/*
 * Declares the single method a component uses to fill the injectable fields of a
 * ChurchUnitsFragment.
 */
package org.valnoria.areabook.view.units;

public interface ChurchUnitsFragment_GeneratedInjector {
  void injectChurchUnitsFragment(ChurchUnitsFragment churchUnitsFragment);
}
