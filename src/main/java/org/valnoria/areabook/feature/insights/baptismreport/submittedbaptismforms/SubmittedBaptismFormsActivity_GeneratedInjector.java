/*
 * Contract that the activity's component must satisfy, since inject casts the component to this
 * type to inject a SubmittedBaptismFormsActivity.
 */
package org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms;

public interface SubmittedBaptismFormsActivity_GeneratedInjector {
  void injectSubmittedBaptismFormsActivity(SubmittedBaptismFormsActivity submittedBaptismFormsActivity);
}
