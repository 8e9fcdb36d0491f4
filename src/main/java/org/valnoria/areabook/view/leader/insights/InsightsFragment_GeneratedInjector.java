/*
 * Declares the single entry point for injecting an InsightsFragment instance.
 */
package org.valnoria.areabook.view.leader.insights;

public interface InsightsFragment_GeneratedInjector {
  void injectInsightsFragment(InsightsFragment insightsFragment);
}
