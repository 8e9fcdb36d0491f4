/*
 * Holds TrainingModeInfoViewModel's fully qualified class name as a string key, next to a static
 * field of that class type.
 */
package org.valnoria.areabook.feature.mission.trainingmode;

public final class TrainingModeInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.mission.trainingmode.TrainingModeInfoViewModel";

  static TrainingModeInfoViewModel keepFieldType;
}
