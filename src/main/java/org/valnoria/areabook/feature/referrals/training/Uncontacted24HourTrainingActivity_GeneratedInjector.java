/*
 * Declares the call Hilt_Uncontacted24HourTrainingActivity.inject makes on its cast component to
 * inject the activity.
 */
package org.valnoria.areabook.feature.referrals.training;

public interface Uncontacted24HourTrainingActivity_GeneratedInjector {
  void injectUncontacted24HourTrainingActivity(
      Uncontacted24HourTrainingActivity uncontacted24HourTrainingActivity);
}
