package org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities;

import dagger.internal.Provider;

/**
 * This factory is stateless, so the single instance from create() serves all callers.
 */
public final class OtherFindingActivitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
    /**
     * Returns the key value by delegating to the static 'provide' method.
     */
    @Override
    public Boolean get() {
        // Boxes the primitive true into a Boolean to satisfy Provider<Boolean>.
        return provide();  // Delegates to the static provide() method to obtain the value
    }

    /**
     * Returns the shared factory instance.
     * @return The singleton OtherFindingActivitiesViewModel_HiltModules_KeyModule_ProvideFactory instance
     */
    public static OtherFindingActivitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Every call returns the same object. No new factory is built per call.
        return InstanceHolder.INSTANCE;  // Returns the singleton instance
    }

    /**
     * Provides the boolean value by calling the static provide method from OtherFindingActivitiesViewModel_HiltModules.KeyModule.
     * @return A boolean value from the underlying module
     */
    public static boolean provide() {
        return OtherFindingActivitiesViewModel_HiltModules.KeyModule.provide();  // Delegate to the static method in the KeyModule class
    }

    /**
     * A static inner holder class that contains the singleton instance of the factory.
     * This is an implementation of the Initialization On Demand Holder idiom, which ensures
     * that the instance is created only when the class is loaded, and in a thread-safe manner.
     */
    public static final class InstanceHolder {
        /**
         * Built on first access to InstanceHolder, which is the first create() call.
         */
        static final OtherFindingActivitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherFindingActivitiesViewModel_HiltModules_KeyModule_ProvideFactory();

        /**
         * The constructor is private, so INSTANCE stays the only instance.
         */
        private InstanceHolder() {}
    }
}
