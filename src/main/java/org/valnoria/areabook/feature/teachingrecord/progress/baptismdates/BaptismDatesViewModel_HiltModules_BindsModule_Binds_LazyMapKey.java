/*
 * Records the baptism-dates view model's fully qualified name as a string, which must match the
 * class's actual package and name.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.baptismdates;

public final class BaptismDatesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BaptismDatesViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.progress.baptismdates.BaptismDatesViewModel";
}
