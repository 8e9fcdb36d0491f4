package org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.EventService;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class OtherFindingActivitiesViewModel_Factory implements Provider<OtherFindingActivitiesViewModel> {
    // Provides an instance of EventService to the factory, ensuring that the ViewModel has access to event services.
    private final Provider<EventService> eventServiceProvider;

    // Constructor for the factory class, taking EventService as a dependency.
    public OtherFindingActivitiesViewModel_Factory(
            Provider<EventService> eventServiceProvider) {
        // Only the provider is stored. EventService is not fetched until get() runs.
        this.eventServiceProvider = eventServiceProvider;
    }

    @Override
    public OtherFindingActivitiesViewModel get() {
        // Every call builds a distinct ViewModel. This factory caches nothing.
        return newInstance(eventServiceProvider.get());
    }

    // Static method to create an instance of this factory from a javax provider, used for dependency injection.
    public static OtherFindingActivitiesViewModel_Factory create(
            javax.inject.Provider<EventService> eventServiceProvider) {
        // The javax provider is wrapped by Providers.asDaggerProvider, so both create overloads
        // store the same provider type and yield identical factories.
        return new OtherFindingActivitiesViewModel_Factory(Providers.asDaggerProvider(eventServiceProvider));
    }

    // Static method to create an instance of this factory, used for dependency injection.
    public static OtherFindingActivitiesViewModel_Factory create(
            Provider<EventService> eventServiceProvider) {
        return new OtherFindingActivitiesViewModel_Factory(eventServiceProvider);
    }

    // Static method to instantiate a new OtherFindingActivitiesViewModel instance with the given EventService.
    public static OtherFindingActivitiesViewModel newInstance(EventService eventService) {
        return new OtherFindingActivitiesViewModel(eventService);
    }
}
