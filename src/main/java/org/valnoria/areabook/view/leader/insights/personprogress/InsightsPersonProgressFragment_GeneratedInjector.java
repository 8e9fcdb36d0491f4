/*
 * Declares the method the Hilt component uses to inject an InsightsPersonProgressFragment.
 */
package org.valnoria.areabook.view.leader.insights.personprogress;

public interface InsightsPersonProgressFragment_GeneratedInjector {
  void injectInsightsPersonProgressFragment(
      InsightsPersonProgressFragment insightsPersonProgressFragment);
}
