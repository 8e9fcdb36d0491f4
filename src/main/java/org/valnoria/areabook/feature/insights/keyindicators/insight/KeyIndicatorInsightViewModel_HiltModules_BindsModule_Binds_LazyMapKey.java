/*
 * References the view model type through keepFieldType and stores its fully qualified class name
 * as the string key.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight;

public final class KeyIndicatorInsightViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static KeyIndicatorInsightViewModel keepFieldType;

    public static String lazyClassKeyName = "org.valnoria.areabook.feature.insights.keyindicators.insight.KeyIndicatorInsightViewModel";
}
