/*
 * Keeps NurtureEditMessageViewModel's fully qualified class name as a string. The unused
 * keepFieldType field only references the type, so both must name the same class.
 */
package org.valnoria.areabook.feature.nurture.editmessage;

public final class NurtureEditMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static NurtureEditMessageViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.nurture.editmessage.NurtureEditMessageViewModel";
}
