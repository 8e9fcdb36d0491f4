package org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught;

import androidx.lifecycle.ViewModel;

public final class WeeklyPlanningOtherPeopleBeingTaughtViewModel_HiltModules {
    /**
     * Private, because this class only groups BindsModule and KeyModule and is never instantiated.
     */
    private WeeklyPlanningOtherPeopleBeingTaughtViewModel_HiltModules() {
    }

    // Module to provide binds for the WeeklyPlanningOtherPeopleBeingTaughtViewModel.
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Declared only, with no body. Nothing here ever constructs the ViewModel.
         */
        public abstract ViewModel binds(WeeklyPlanningOtherPeopleBeingTaughtViewModel vm);
    }

    // Module to provide a key for the WeeklyPlanningOtherPeopleBeingTaughtViewModel.
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true. The value marks the key's presence and carries no other information.
         */
        public static boolean provide() {
            // The boolean value `true` is used as the key marker for the ViewModel.
            return true;
        }
    }
}
