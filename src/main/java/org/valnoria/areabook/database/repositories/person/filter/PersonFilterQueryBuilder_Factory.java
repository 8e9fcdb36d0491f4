/*
 * Creates PersonFilterQueryBuilder objects from three service factories, one each for toggles,
 * sections and additional settings, each obtained through its own provider. Either create()
 * overload stores the providers; the javax.inject overload adapts them first. get() then resolves
 * all three and passes them to newInstance, which calls the builder's constructor in toggle,
 * section, additional-setting order.
 */
package org.valnoria.areabook.database.repositories.person.filter;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.FilterAdditionalSettingTypeServiceFactory;
import org.valnoria.areabook.database.repositories.person.filter.section.PersonFilterSectionTypeServiceFactory;
import org.valnoria.areabook.database.repositories.person.filter.toggle.PersonFilterToggleTypeServiceFactory;

public final class PersonFilterQueryBuilder_Factory implements Provider {
    /**
     * The fields are listed alphabetically, while the constructor takes toggle, section,
     * additional-setting. Only the constructor's assignments tie each argument to its field.
     */
    private final Provider filterAdditionalSettingTypeServiceFactoryProvider;
    private final Provider filterSectionTypeServiceFactoryProvider;
    private final Provider personFilterToggleTypeServiceFactoryProvider;

    public PersonFilterQueryBuilder_Factory(Provider personFilterToggleTypeServiceFactoryProvider, Provider filterSectionTypeServiceFactoryProvider, Provider filterAdditionalSettingTypeServiceFactoryProvider) {
        this.personFilterToggleTypeServiceFactoryProvider = personFilterToggleTypeServiceFactoryProvider;
        this.filterSectionTypeServiceFactoryProvider = filterSectionTypeServiceFactoryProvider;
        this.filterAdditionalSettingTypeServiceFactoryProvider = filterAdditionalSettingTypeServiceFactoryProvider;
    }

    public static PersonFilterQueryBuilder_Factory create(javax.inject.Provider personFilterToggleTypeServiceFactoryProvider, javax.inject.Provider filterSectionTypeServiceFactoryProvider, javax.inject.Provider filterAdditionalSettingTypeServiceFactoryProvider) {
        // Each javax.inject.Provider is converted through Providers.asDaggerProvider so the
        // constructor receives the Provider type it declares.
        return new PersonFilterQueryBuilder_Factory(Providers.asDaggerProvider(personFilterToggleTypeServiceFactoryProvider), Providers.asDaggerProvider(filterSectionTypeServiceFactoryProvider), Providers.asDaggerProvider(filterAdditionalSettingTypeServiceFactoryProvider));
    }

    /**
     * This overload stores Dagger providers as given, with no conversion. Callers must pass them
     * in constructor order.
     */
    public static PersonFilterQueryBuilder_Factory create(Provider personFilterToggleTypeServiceFactoryProvider, Provider filterSectionTypeServiceFactoryProvider, Provider filterAdditionalSettingTypeServiceFactoryProvider) {
        return new PersonFilterQueryBuilder_Factory(personFilterToggleTypeServiceFactoryProvider, filterSectionTypeServiceFactoryProvider, filterAdditionalSettingTypeServiceFactoryProvider);
    }

    /**
     * Lets a caller that already holds the three service factories build a builder without any
     * providers. It passes them straight to the constructor and adds no checks.
     */
    public static PersonFilterQueryBuilder newInstance(PersonFilterToggleTypeServiceFactory personFilterToggleTypeServiceFactory, PersonFilterSectionTypeServiceFactory personFilterSectionTypeServiceFactory, FilterAdditionalSettingTypeServiceFactory filterAdditionalSettingTypeServiceFactory) {
        return new PersonFilterQueryBuilder(personFilterToggleTypeServiceFactory, personFilterSectionTypeServiceFactory, filterAdditionalSettingTypeServiceFactory);
    }

    @Override // Provider
    public PersonFilterQueryBuilder get() {
        // Each call asks the three providers again and constructs a new builder. Because the
        // providers are raw, a provider that returns the wrong type shows up here as a
        // ClassCastException rather than at compile time.
        return newInstance((PersonFilterToggleTypeServiceFactory) this.personFilterToggleTypeServiceFactoryProvider.get(), (PersonFilterSectionTypeServiceFactory) this.filterSectionTypeServiceFactoryProvider.get(), (FilterAdditionalSettingTypeServiceFactory) this.filterAdditionalSettingTypeServiceFactoryProvider.get());
    }
}
