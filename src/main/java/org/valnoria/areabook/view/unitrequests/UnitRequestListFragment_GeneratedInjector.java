/*
 * Declares the single method a component uses to fill the injectable fields of a
 * UnitRequestListFragment.
 */
package org.valnoria.areabook.view.unitrequests;

public interface UnitRequestListFragment_GeneratedInjector {
  void injectUnitRequestListFragment(UnitRequestListFragment unitRequestListFragment);
}
