/*
 * Declares the method the Hilt component uses to inject an InsightsKeyIndicatorsFragment.
 */
package org.valnoria.areabook.view.leader.insights.keyindicators;

public interface InsightsKeyIndicatorsFragment_GeneratedInjector {
  void injectInsightsKeyIndicatorsFragment(
      InsightsKeyIndicatorsFragment insightsKeyIndicatorsFragment);
}
