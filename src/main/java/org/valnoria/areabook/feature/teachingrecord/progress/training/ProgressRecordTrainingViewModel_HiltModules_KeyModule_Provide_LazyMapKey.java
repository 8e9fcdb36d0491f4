package org.valnoria.areabook.feature.teachingrecord.progress.training;

/**
 * Holds the lazy map key for the {@link ProgressRecordTrainingViewModel} key provider.
 */
public final class ProgressRecordTrainingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the key provider is matched by
   * this string.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.progress.training.ProgressRecordTrainingViewModel";

  /**
   * Keeps a reference to the view model type alongside the string key.
   */
  @SuppressWarnings("unused")
  static ProgressRecordTrainingViewModel keepFieldType;
}
