/*
 * Declares the single entry point for injecting an InsightFragment instance.
 */
package org.valnoria.areabook.view.leader.insights.insight;

public interface InsightFragment_GeneratedInjector {
  void injectInsightFragment(InsightFragment insightFragment);
}
