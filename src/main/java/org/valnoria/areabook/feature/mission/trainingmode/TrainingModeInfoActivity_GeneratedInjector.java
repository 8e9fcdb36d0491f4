/*
 * Single-method contract that Hilt_TrainingModeInfoActivity casts its component to before
 * injecting.
 */
package org.valnoria.areabook.feature.mission.trainingmode;

public interface TrainingModeInfoActivity_GeneratedInjector {
  void injectTrainingModeInfoActivity(TrainingModeInfoActivity trainingModeInfoActivity);
}
