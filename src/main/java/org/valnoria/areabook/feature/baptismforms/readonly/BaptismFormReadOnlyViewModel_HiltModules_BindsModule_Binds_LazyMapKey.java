/*
 * Stores BaptismFormReadOnlyViewModel's fully qualified class name as a string key, and a field
 * keeps that type referenced.
 */
package org.valnoria.areabook.feature.baptismforms.readonly;

public final class BaptismFormReadOnlyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.baptismforms.readonly.BaptismFormReadOnlyViewModel";

  static BaptismFormReadOnlyViewModel keepFieldType;
}
