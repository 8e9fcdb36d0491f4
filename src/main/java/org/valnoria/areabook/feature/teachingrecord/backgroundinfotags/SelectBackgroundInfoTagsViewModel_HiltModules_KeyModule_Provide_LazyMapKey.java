/*
 * Holds the fully qualified name of SelectBackgroundInfoTagsViewModel as a string key, with an
 * unassigned static field typed as that class.
 */
package org.valnoria.areabook.feature.teachingrecord.backgroundinfotags;

/**
 * Lazy map key to defer initialization of SelectBackgroundInfoTagsViewModel.
 */
public final class SelectBackgroundInfoTagsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.backgroundinfotags.SelectBackgroundInfoTagsViewModel";

  static SelectBackgroundInfoTagsViewModel keepFieldType;
}
