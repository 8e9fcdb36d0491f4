package org.valnoria.areabook.feature.teachingrecord.progress.principles.filter;

/**
 * Lazy map key holding the view model's class name.
 */
public final class PrinciplesFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Only declares the view model type; this field is never assigned here.
   */
  static PrinciplesFilterViewModel keepFieldType;

  /**
   * Must match PrinciplesFilterViewModel's fully qualified name; update it on rename or move.
   */
  public static String lazyClassKeyName =
      "org.valnoria.areabook.feature.teachingrecord.progress.principles.filter.PrinciplesFilterViewModel";
}
