package org.valnoria.areabook.feature.event.addprinciples;

public final class AddPrinciplesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the StringKey on BindsModule.binds.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel";

  // Holds the view model type for this lazy class key.
  @SuppressWarnings("unused")
  static AddPrinciplesViewModel keepFieldType;
}
