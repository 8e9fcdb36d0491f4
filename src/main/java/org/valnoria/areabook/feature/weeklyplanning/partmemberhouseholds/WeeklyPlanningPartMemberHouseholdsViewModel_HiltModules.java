package org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds;

import androidx.lifecycle.ViewModel;

// HiltModules for ViewModel dependency injection
public final class WeeklyPlanningPartMemberHouseholdsViewModel_HiltModules {
    /**
     * Private, because this class only groups BindsModule and KeyModule and is never instantiated.
     */
    private WeeklyPlanningPartMemberHouseholdsViewModel_HiltModules() {}

    // BindsModule for binding the ViewModel
    public abstract static class BindsModule {
        private BindsModule() {}

        // Abstract method to bind WeeklyPlanningPartMemberHouseholdsViewModel as a ViewModel
        public abstract ViewModel binds(WeeklyPlanningPartMemberHouseholdsViewModel vm);
    }

    // KeyModule for providing a key for the ViewModel
    public static final class KeyModule {
        private KeyModule() {}

        // Provides a boolean (true) used as the ViewModel's key marker
        public static boolean provide() {
            // Always true. The value marks the key and carries no data.
            return true;
        }
    }
}
