/*
 * Same class-name key and typed field as the BindsModule key holder for NurtureTrainingViewModel.
 */
package org.valnoria.areabook.feature.nurture.training;

public final class NurtureTrainingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NurtureTrainingViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.nurture.training.NurtureTrainingViewModel";
}
