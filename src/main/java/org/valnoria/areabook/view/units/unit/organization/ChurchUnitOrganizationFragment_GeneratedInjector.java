/*
 * Declares the single method a component uses to fill the injectable fields of a
 * ChurchUnitOrganizationFragment.
 */
package org.valnoria.areabook.view.units.unit.organization;

public interface ChurchUnitOrganizationFragment_GeneratedInjector {
  void injectChurchUnitOrganizationFragment(
      ChurchUnitOrganizationFragment churchUnitOrganizationFragment);
}
