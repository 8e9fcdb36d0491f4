/*
 * Contract the component implements so Hilt_UnreportedActivity.inject can pass it the activity to
 * inject.
 */
package org.valnoria.areabook.feature.unreported;

public interface UnreportedActivity_GeneratedInjector {
  void injectUnreportedActivity(UnreportedActivity unreportedActivity);
}
