/*
 * Declares the single method a component implements to inject a TrainingModeInfoFragment.
 */
package org.valnoria.areabook.view.leader.trainingmode;

public interface TrainingModeInfoFragment_GeneratedInjector {
  void injectTrainingModeInfoFragment(TrainingModeInfoFragment trainingModeInfoFragment);
}
