package org.valnoria.areabook.feature.training;

/**
 * Holds the class-name key of the view model for lazy map lookup.
 */
public final class TrainingItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, or the lookup breaks after a rename or
   * move.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.training.TrainingItemsViewModel";

  /**
   * Only ever null; it exists just to reference the view model class by type.
   */
  static TrainingItemsViewModel keepFieldType = null;
}
