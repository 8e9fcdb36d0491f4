/*
 * Holds the view model's fully qualified class name as the string lazyClassKeyName, beside a
 * static field typed as that view model.
 */
package org.valnoria.areabook.feature.teachingrecord.helpneededtags;

public final class SelectHelpNeededTagsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectHelpNeededTagsViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.helpneededtags.SelectHelpNeededTagsViewModel";
}
