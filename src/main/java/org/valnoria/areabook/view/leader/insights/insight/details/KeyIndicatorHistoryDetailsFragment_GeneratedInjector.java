/*
 * Declares the single method through which the Hilt component fills in a
 * KeyIndicatorHistoryDetailsFragment's injected fields.
 */
package org.valnoria.areabook.view.leader.insights.insight.details;

public interface KeyIndicatorHistoryDetailsFragment_GeneratedInjector {
  void injectKeyIndicatorHistoryDetailsFragment(
      KeyIndicatorHistoryDetailsFragment keyIndicatorHistoryDetailsFragment);
}
