/*
 * Keeps BaptismFormTrainingViewModel's fully qualified name as a string key; the unassigned
 * keepFieldType just references the class.
 */
package org.valnoria.areabook.feature.baptismforms.training;

public final class BaptismFormTrainingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BaptismFormTrainingViewModel keepFieldType;

  public static String lazyClassKeyName =
          "org.valnoria.areabook.feature.baptismforms.training.BaptismFormTrainingViewModel";
}
