/*
 * Declares the single call that fills an InsightsCompanionshipIndicatorActivity's injected
 * members.
 */
package org.valnoria.areabook.feature.insights.companionshipindicator;

public interface InsightsCompanionshipIndicatorActivity_GeneratedInjector {
    void injectInsightsCompanionshipIndicatorActivity(
            InsightsCompanionshipIndicatorActivity insightsCompanionshipIndicatorActivity);
}
