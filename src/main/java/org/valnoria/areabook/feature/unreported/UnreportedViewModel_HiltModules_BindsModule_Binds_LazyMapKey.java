/*
 * Holds UnreportedViewModel's fully qualified class name as a public string key, alongside a
 * static field of that type.
 */
package org.valnoria.areabook.feature.unreported;

public final class UnreportedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.unreported.UnreportedViewModel";

  static UnreportedViewModel keepFieldType;
}
