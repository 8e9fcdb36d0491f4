/*
 * Keeps the view model type referenced through keepFieldType and stores its fully qualified class
 * name as the string key lazyClassKeyName.
 */
package org.valnoria.areabook.feature.insights.companionshipindicator;

public final class InsightsCompanionshipIndicatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static InsightsCompanionshipIndicatorViewModel keepFieldType;

    public static String lazyClassKeyName = "org.valnoria.areabook.feature.insights.companionshipindicator.InsightsCompanionshipIndicatorViewModel";
}
