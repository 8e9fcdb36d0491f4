package org.valnoria.areabook.feature.event.addprinciples;

public final class AddPrinciplesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the StringKey on KeyModule.provide.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel";

  // Holds the view model type for this lazy class key.
  @SuppressWarnings("unused")
  static AddPrinciplesViewModel keepFieldType;
}
