/*
 * Declares the single call that fills a KeyIndicatorInsightActivity's injected members.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight;

public interface KeyIndicatorInsightActivity_GeneratedInjector {
    void injectKeyIndicatorInsightActivity(
            KeyIndicatorInsightActivity keyIndicatorInsightActivity);
}
