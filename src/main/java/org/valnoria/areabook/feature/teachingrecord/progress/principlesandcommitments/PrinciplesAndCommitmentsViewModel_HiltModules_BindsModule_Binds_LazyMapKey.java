package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments;

/**
 * Holds the lazy map key for the {@link PrinciplesAndCommitmentsViewModel} binding.
 */
public final class PrinciplesAndCommitmentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the binding is matched by this
   * string.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.PrinciplesAndCommitmentsViewModel";

  /**
   * Keeps a reference to the view model type alongside the string key.
   */
  @SuppressWarnings("unused")
  static PrinciplesAndCommitmentsViewModel keepFieldType;
}
