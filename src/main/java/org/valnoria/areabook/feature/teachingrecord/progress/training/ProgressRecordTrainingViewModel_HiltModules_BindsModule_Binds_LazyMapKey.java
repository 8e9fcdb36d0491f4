package org.valnoria.areabook.feature.teachingrecord.progress.training;

/**
 * Holds the lazy map key for the {@link ProgressRecordTrainingViewModel} binding.
 */
public final class ProgressRecordTrainingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the binding is matched by this
   * string.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.progress.training.ProgressRecordTrainingViewModel";

  /**
   * Keeps a reference to the view model type alongside the string key.
   */
  @SuppressWarnings("unused")
  static ProgressRecordTrainingViewModel keepFieldType;
}
