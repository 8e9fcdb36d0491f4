/*
 * Declares the single entry point for injecting an InsightActivity, reached from
 * Hilt_InsightActivity.inject().
 */
package org.valnoria.areabook.view.leader.insights.insight;

public interface InsightActivity_GeneratedInjector {
  void injectInsightActivity(InsightActivity insightActivity);
}
