/*
 * Declares the method a component uses to fill InsightsPersonProgressActivity's dependencies.
 */
package org.valnoria.areabook.feature.insights.personprogress;

public interface InsightsPersonProgressActivity_GeneratedInjector {
  void injectInsightsPersonProgressActivity(InsightsPersonProgressActivity insightsPersonProgressActivity);
}
