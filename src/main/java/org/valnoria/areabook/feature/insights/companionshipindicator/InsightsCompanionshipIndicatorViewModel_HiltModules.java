/*
 * Groups two Hilt modules for InsightsCompanionshipIndicatorViewModel. BindsModule exposes the
 * view model as a ViewModel, and KeyModule returns a constant true. Private constructors stop any
 * instance from being made.
 */
package org.valnoria.areabook.feature.insights.companionshipindicator;

import androidx.lifecycle.ViewModel;

public final class InsightsCompanionshipIndicatorViewModel_HiltModules {
    private InsightsCompanionshipIndicatorViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(InsightsCompanionshipIndicatorViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
