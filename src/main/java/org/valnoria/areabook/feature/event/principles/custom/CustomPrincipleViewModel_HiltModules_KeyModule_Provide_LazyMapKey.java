/*
 * Stores CustomPrincipleViewModel's fully qualified class name as a string key, along with a
 * static field of that type.
 */
package org.valnoria.areabook.feature.event.principles.custom;

public final class CustomPrincipleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CustomPrincipleViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.principles.custom.CustomPrincipleViewModel";
}
