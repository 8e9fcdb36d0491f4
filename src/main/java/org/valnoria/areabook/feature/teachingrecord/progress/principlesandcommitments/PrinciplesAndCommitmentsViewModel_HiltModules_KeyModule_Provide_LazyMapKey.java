package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments;

/**
 * Holds the lazy map key for the {@link PrinciplesAndCommitmentsViewModel} key provider.
 */
public final class PrinciplesAndCommitmentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the key provider is matched by
   * this string.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.PrinciplesAndCommitmentsViewModel";

  /**
   * Keeps a reference to the view model type alongside the string key.
   */
  @SuppressWarnings("unused")
  static PrinciplesAndCommitmentsViewModel keepFieldType;
}
