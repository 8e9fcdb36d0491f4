package org.valnoria.areabook.feature.event.addcommitments;

public final class AddCommitmentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the StringKey on BindsModule.binds.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.addcommitments.AddCommitmentsViewModel";

  // Holds the view model type for this lazy class key.
  @SuppressWarnings("unused")
  static AddCommitmentsViewModel keepFieldType;
}
