package org.valnoria.areabook.feature.teachingrecord.progress.principles;

/**
 * Lazy map key holding the view model's class name.
 */
public final class PrinciplesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Only declares the view model type; this field is never assigned here.
   */
  static PrinciplesViewModel keepFieldType;

  /**
   * Must match PrinciplesViewModel's fully qualified name; update it on rename or move.
   */
  public static String lazyClassKeyName =
      "org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesViewModel";
}
