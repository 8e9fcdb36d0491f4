/*
 * Records ChurchUnitOrganizationViewModel's fully qualified name as a string key, beside a static
 * field typed as that class.
 */
package org.valnoria.areabook.feature.churchunits.unit.organization;

public final class ChurchUnitOrganizationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChurchUnitOrganizationViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.churchunits.unit.organization.ChurchUnitOrganizationViewModel";
}
