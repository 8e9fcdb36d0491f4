/*
 * Records NurtureViewModel's fully qualified name as a string, next to a field that is never read
 * and only references the type.
 */
package org.valnoria.areabook.feature.nurture;

public final class NurtureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static NurtureViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.nurture.NurtureViewModel";
}
