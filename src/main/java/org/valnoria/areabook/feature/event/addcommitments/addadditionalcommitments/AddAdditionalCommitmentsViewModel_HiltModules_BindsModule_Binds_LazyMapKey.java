package org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments;

public final class AddAdditionalCommitmentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the StringKey on BindsModule.binds, subpackage included.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments.AddAdditionalCommitmentsViewModel";

  // Holds the view model type for this lazy class key.
  @SuppressWarnings("unused")
  static AddAdditionalCommitmentsViewModel keepFieldType;
}
