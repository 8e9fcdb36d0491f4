/*
 * Component entry point that injects dependencies into a TrackingProgressActivity.
 */
package org.valnoria.areabook.feature.teachingrecord.trackingprogress;

public interface TrackingProgressActivity_GeneratedInjector {
  void injectTrackingProgressActivity(TrackingProgressActivity trackingProgressActivity);
}
