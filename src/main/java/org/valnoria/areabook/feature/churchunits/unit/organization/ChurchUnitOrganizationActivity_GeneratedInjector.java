/*
 * Declares the one method through which a ChurchUnitOrganizationActivity receives its injected
 * dependencies.
 */
package org.valnoria.areabook.feature.churchunits.unit.organization;

public interface ChurchUnitOrganizationActivity_GeneratedInjector {
  void injectChurchUnitOrganizationActivity(
      ChurchUnitOrganizationActivity churchUnitOrganizationActivity);
}
