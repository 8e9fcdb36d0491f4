/*
 * Holds the same class-name key as the BindsModule key holder, beside a typed field of the view
 * model.
 */
package org.valnoria.areabook.feature.nurture.teachingitems;

public final class NurtureTeachingItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NurtureTeachingItemsViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.nurture.teachingitems.NurtureTeachingItemsViewModel";
}
