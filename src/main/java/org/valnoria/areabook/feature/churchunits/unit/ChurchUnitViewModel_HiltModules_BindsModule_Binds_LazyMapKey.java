/*
 * Records ChurchUnitViewModel's fully qualified name as a string key, beside a static field typed
 * as that class.
 */
package org.valnoria.areabook.feature.churchunits.unit;

public final class ChurchUnitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChurchUnitViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.churchunits.unit.ChurchUnitViewModel";
}
