package org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments;

public final class AddAdditionalCommitmentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the StringKey on KeyModule.provide, subpackage included.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments.AddAdditionalCommitmentsViewModel";

  // Holds the view model type for this lazy class key.
  @SuppressWarnings("unused")
  static AddAdditionalCommitmentsViewModel keepFieldType;
}
