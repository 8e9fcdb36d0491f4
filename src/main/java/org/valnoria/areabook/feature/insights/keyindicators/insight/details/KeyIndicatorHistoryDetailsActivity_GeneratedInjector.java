/*
 * Declares the single method through which a component fills KeyIndicatorHistoryDetailsActivity's
 * dependencies.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight.details;

public interface KeyIndicatorHistoryDetailsActivity_GeneratedInjector {
  void injectKeyIndicatorHistoryDetailsActivity(
      KeyIndicatorHistoryDetailsActivity keyIndicatorHistoryDetailsActivity);
}
