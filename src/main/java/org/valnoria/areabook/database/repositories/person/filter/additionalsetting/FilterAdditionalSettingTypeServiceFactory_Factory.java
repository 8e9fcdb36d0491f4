/*
 * Assembles a FilterAdditionalSettingTypeServiceFactory from eleven filter type services, one per
 * provider field. A create() overload stores the providers, wrapping javax.inject ones through
 * Providers.asDaggerProvider. Each get() then resolves every provider and passes the eleven
 * services to newInstance, which forwards them unchanged to the constructor. Everything hinges on
 * one positional order, from the expiration-date service first to the following-only service last.
 * The constructor, both create() overloads, newInstance and get() all share that order. Because
 * the fields are raw Provider types, a slip in that order still compiles and only fails when get()
 * casts a value.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class FilterAdditionalSettingTypeServiceFactory_Factory implements Provider {
    /**
     * The fields are declared alphabetically, which has nothing to do with the positional order.
     * The constructor's assignments are what bind each argument to the field of the same name.
     */
    private final Provider excludeCmisMembersFilterTypeServiceProvider;
    private final Provider expirationDateOnlyFilterTypeServiceProvider;
    private final Provider followUpDateOnlyFilterTypeServiceProvider;
    private final Provider followingOnlyFilterTypeServiceProvider;
    private final Provider noRecentContactOnlyFilterTypeServiceProvider;
    private final Provider recentReferralsOnlyFilterTypeServiceProvider;
    private final Provider recentlyContactedOnlyFilterTypeServiceProvider;
    private final Provider recentlyCreatedOnlyFilterTypeServiceProvider;
    private final Provider recentlyReassignedOnlyFilterTypeServiceProvider;
    private final Provider recentlyTaughtOnlyFilterTypeServiceProvider;
    private final Provider viewedOnlyFilterTypeServiceProvider;

    /**
     * Stores the eleven providers without checking them for null. A missing provider therefore
     * surfaces later as a NullPointerException inside get().
     */
    public FilterAdditionalSettingTypeServiceFactory_Factory(Provider expirationDateOnlyFilterTypeServiceProvider, Provider recentlyReassignedOnlyFilterTypeServiceProvider, Provider viewedOnlyFilterTypeServiceProvider, Provider recentReferralsOnlyFilterTypeServiceProvider, Provider recentlyTaughtOnlyFilterTypeServiceProvider, Provider recentlyContactedOnlyFilterTypeServiceProvider, Provider noRecentContactOnlyFilterTypeServiceProvider, Provider recentlyCreatedOnlyFilterTypeServiceProvider, Provider excludeCmisMembersFilterTypeServiceProvider, Provider followUpDateOnlyFilterTypeServiceProvider, Provider followingOnlyFilterTypeServiceProvider) {
        this.expirationDateOnlyFilterTypeServiceProvider = expirationDateOnlyFilterTypeServiceProvider;
        this.recentlyReassignedOnlyFilterTypeServiceProvider = recentlyReassignedOnlyFilterTypeServiceProvider;
        this.viewedOnlyFilterTypeServiceProvider = viewedOnlyFilterTypeServiceProvider;
        this.recentReferralsOnlyFilterTypeServiceProvider = recentReferralsOnlyFilterTypeServiceProvider;
        this.recentlyTaughtOnlyFilterTypeServiceProvider = recentlyTaughtOnlyFilterTypeServiceProvider;
        this.recentlyContactedOnlyFilterTypeServiceProvider = recentlyContactedOnlyFilterTypeServiceProvider;
        this.noRecentContactOnlyFilterTypeServiceProvider = noRecentContactOnlyFilterTypeServiceProvider;
        this.recentlyCreatedOnlyFilterTypeServiceProvider = recentlyCreatedOnlyFilterTypeServiceProvider;
        this.excludeCmisMembersFilterTypeServiceProvider = excludeCmisMembersFilterTypeServiceProvider;
        this.followUpDateOnlyFilterTypeServiceProvider = followUpDateOnlyFilterTypeServiceProvider;
        // All eleven fields are final, so the providers are never reassigned once the constructor
        // returns, and get() reads them without locking.
        this.followingOnlyFilterTypeServiceProvider = followingOnlyFilterTypeServiceProvider;
    }

    /**
     * Converts each javax.inject.Provider through Providers.asDaggerProvider in the same positional
     * order. The eleven calls must line up one-for-one with the constructor parameters.
     */
    public static FilterAdditionalSettingTypeServiceFactory_Factory create(javax.inject.Provider expirationDateOnlyFilterTypeServiceProvider, javax.inject.Provider recentlyReassignedOnlyFilterTypeServiceProvider, javax.inject.Provider viewedOnlyFilterTypeServiceProvider, javax.inject.Provider recentReferralsOnlyFilterTypeServiceProvider, javax.inject.Provider recentlyTaughtOnlyFilterTypeServiceProvider, javax.inject.Provider recentlyContactedOnlyFilterTypeServiceProvider, javax.inject.Provider noRecentContactOnlyFilterTypeServiceProvider, javax.inject.Provider recentlyCreatedOnlyFilterTypeServiceProvider, javax.inject.Provider excludeCmisMembersFilterTypeServiceProvider, javax.inject.Provider followUpDateOnlyFilterTypeServiceProvider, javax.inject.Provider followingOnlyFilterTypeServiceProvider) {
        // Each adapted provider keeps its position, so the first argument still feeds the
        // expiration-date slot and the eleventh the following-only slot.
        return new FilterAdditionalSettingTypeServiceFactory_Factory(Providers.asDaggerProvider(expirationDateOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(recentlyReassignedOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(viewedOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(recentReferralsOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(recentlyTaughtOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(recentlyContactedOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(noRecentContactOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(recentlyCreatedOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(excludeCmisMembersFilterTypeServiceProvider), Providers.asDaggerProvider(followUpDateOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(followingOnlyFilterTypeServiceProvider));
    }

    /**
     * Takes providers that are already of the Dagger type and passes them straight through in the
     * same positional order.
     */
    public static FilterAdditionalSettingTypeServiceFactory_Factory create(Provider expirationDateOnlyFilterTypeServiceProvider, Provider recentlyReassignedOnlyFilterTypeServiceProvider, Provider viewedOnlyFilterTypeServiceProvider, Provider recentReferralsOnlyFilterTypeServiceProvider, Provider recentlyTaughtOnlyFilterTypeServiceProvider, Provider recentlyContactedOnlyFilterTypeServiceProvider, Provider noRecentContactOnlyFilterTypeServiceProvider, Provider recentlyCreatedOnlyFilterTypeServiceProvider, Provider excludeCmisMembersFilterTypeServiceProvider, Provider followUpDateOnlyFilterTypeServiceProvider, Provider followingOnlyFilterTypeServiceProvider) {
        return new FilterAdditionalSettingTypeServiceFactory_Factory(expirationDateOnlyFilterTypeServiceProvider, recentlyReassignedOnlyFilterTypeServiceProvider, viewedOnlyFilterTypeServiceProvider, recentReferralsOnlyFilterTypeServiceProvider, recentlyTaughtOnlyFilterTypeServiceProvider, recentlyContactedOnlyFilterTypeServiceProvider, noRecentContactOnlyFilterTypeServiceProvider, recentlyCreatedOnlyFilterTypeServiceProvider, excludeCmisMembersFilterTypeServiceProvider, followUpDateOnlyFilterTypeServiceProvider, followingOnlyFilterTypeServiceProvider);
    }

    /**
     * Builds the factory directly from service instances, without providers. The arguments go
     * unchanged and in the same order to the constructor, so a caller can supply its own services
     * here.
     */
    public static FilterAdditionalSettingTypeServiceFactory newInstance(ExpirationDateOnlyFilterTypeService expirationDateOnlyFilterTypeService, RecentlyReassignedOnlyFilterTypeService recentlyReassignedOnlyFilterTypeService, ViewedOnlyFilterTypeService viewedOnlyFilterTypeService, RecentReferralsOnlyFilterTypeService recentReferralsOnlyFilterTypeService, RecentlyTaughtOnlyFilterTypeService recentlyTaughtOnlyFilterTypeService, RecentlyContactedOnlyFilterTypeService recentlyContactedOnlyFilterTypeService, NoRecentContactOnlyFilterTypeService noRecentContactOnlyFilterTypeService, RecentlyCreatedOnlyFilterTypeService recentlyCreatedOnlyFilterTypeService, ExcludeCmisMembersFilterTypeService excludeCmisMembersFilterTypeService, FollowUpDateOnlyFilterTypeService followUpDateOnlyFilterTypeService, FollowingOnlyFilterTypeService followingOnlyFilterTypeService) {
        return new FilterAdditionalSettingTypeServiceFactory(expirationDateOnlyFilterTypeService, recentlyReassignedOnlyFilterTypeService, viewedOnlyFilterTypeService, recentReferralsOnlyFilterTypeService, recentlyTaughtOnlyFilterTypeService, recentlyContactedOnlyFilterTypeService, noRecentContactOnlyFilterTypeService, recentlyCreatedOnlyFilterTypeService, excludeCmisMembersFilterTypeService, followUpDateOnlyFilterTypeService, followingOnlyFilterTypeService);
    }

    @Override // Provider
    public FilterAdditionalSettingTypeServiceFactory get() {
        // Each call asks all eleven providers for a value and builds a new factory. Java evaluates
        // arguments left to right, so the expiration-date provider is asked first and the
        // following-only provider last; if one throws, the ones after it are never asked and
        // nothing is built. For example, if the viewed-only and recent-referrals providers were
        // swapped in create(), the third value would be a RecentReferralsOnlyFilterTypeService.
        // The cast to ViewedOnlyFilterTypeService would then throw ClassCastException.
        return newInstance((ExpirationDateOnlyFilterTypeService) this.expirationDateOnlyFilterTypeServiceProvider.get(), (RecentlyReassignedOnlyFilterTypeService) this.recentlyReassignedOnlyFilterTypeServiceProvider.get(), (ViewedOnlyFilterTypeService) this.viewedOnlyFilterTypeServiceProvider.get(), (RecentReferralsOnlyFilterTypeService) this.recentReferralsOnlyFilterTypeServiceProvider.get(), (RecentlyTaughtOnlyFilterTypeService) this.recentlyTaughtOnlyFilterTypeServiceProvider.get(), (RecentlyContactedOnlyFilterTypeService) this.recentlyContactedOnlyFilterTypeServiceProvider.get(), (NoRecentContactOnlyFilterTypeService) this.noRecentContactOnlyFilterTypeServiceProvider.get(), (RecentlyCreatedOnlyFilterTypeService) this.recentlyCreatedOnlyFilterTypeServiceProvider.get(), (ExcludeCmisMembersFilterTypeService) this.excludeCmisMembersFilterTypeServiceProvider.get(), (FollowUpDateOnlyFilterTypeService) this.followUpDateOnlyFilterTypeServiceProvider.get(), (FollowingOnlyFilterTypeService) this.followingOnlyFilterTypeServiceProvider.get());
    }
}
