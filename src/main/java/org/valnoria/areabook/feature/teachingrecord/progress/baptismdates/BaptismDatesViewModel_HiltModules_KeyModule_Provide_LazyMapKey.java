/*
 * Holds the same class-name string as the Binds key class, for KeyModule's provide method; both
 * strings must change together with the class.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.baptismdates;

public final class BaptismDatesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BaptismDatesViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.progress.baptismdates.BaptismDatesViewModel";
}
