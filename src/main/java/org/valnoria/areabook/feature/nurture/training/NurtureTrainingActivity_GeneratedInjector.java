/*
 * Declares the one method that injects dependencies into a NurtureTrainingActivity.
 */
package org.valnoria.areabook.feature.nurture.training;

public interface NurtureTrainingActivity_GeneratedInjector {
  void injectNurtureTrainingActivity(NurtureTrainingActivity nurtureTrainingActivity);
}
