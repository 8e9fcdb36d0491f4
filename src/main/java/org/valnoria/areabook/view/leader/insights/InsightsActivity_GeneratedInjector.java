/*
 * Declares the single entry point for injecting an InsightsActivity, reached from
 * Hilt_InsightsActivity.inject().
 */
package org.valnoria.areabook.view.leader.insights;

public interface InsightsActivity_GeneratedInjector {
  void injectInsightsActivity(InsightsActivity insightsActivity);
}
