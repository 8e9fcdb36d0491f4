/*
 * Holds the release notes view model's class name as a string key and a static field of that type.
 */
package org.valnoria.areabook.feature.settings.releasenotes;

public final class ReleaseNotesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReleaseNotesViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.settings.releasenotes.ReleaseNotesViewModel";
}
