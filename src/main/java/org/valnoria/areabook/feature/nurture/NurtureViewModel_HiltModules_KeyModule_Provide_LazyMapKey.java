/*
 * Holds NurtureViewModel's fully qualified class name as a string. The keepFieldType field is
 * never read and only ties the type to this class.
 */
package org.valnoria.areabook.feature.nurture;

public final class NurtureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static NurtureViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.nurture.NurtureViewModel";
}
