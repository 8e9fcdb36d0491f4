/*
 * Keeps SelectBackgroundInfoTagsViewModel's fully qualified class name as a string key, next to a
 * static field declared with that class type.
 */
package org.valnoria.areabook.feature.teachingrecord.backgroundinfotags;

/**
 * Lazy map key to defer initialization of SelectBackgroundInfoTagsViewModel.
 */
public final class SelectBackgroundInfoTagsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.backgroundinfotags.SelectBackgroundInfoTagsViewModel";

  static SelectBackgroundInfoTagsViewModel keepFieldType;
}
