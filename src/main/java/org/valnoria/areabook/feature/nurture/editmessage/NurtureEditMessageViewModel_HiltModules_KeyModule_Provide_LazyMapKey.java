/*
 * Stores NurtureEditMessageViewModel's fully qualified class name as a string. keepFieldType is
 * never read and only references the type.
 */
package org.valnoria.areabook.feature.nurture.editmessage;

public final class NurtureEditMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static NurtureEditMessageViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.nurture.editmessage.NurtureEditMessageViewModel";
}
