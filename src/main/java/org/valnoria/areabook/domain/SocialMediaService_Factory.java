/*
 * Supplies SocialMediaService instances from three providers: the social media repository, the
 * per-person social media repository and SyncActionService, the type SyncActionService_Factory
 * builds. get() resolves all three in that order and passes them to newInstance, which constructs
 * a new service on every call.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PersonSocialMediaRepository;
import org.valnoria.areabook.data.repositories.SocialMediaRepository;

public final class SocialMediaService_Factory implements Factory<SocialMediaService> {
    private final Provider<SocialMediaRepository> socialMediaRepositoryProvider;
    private final Provider<PersonSocialMediaRepository> personSocialMediaRepositoryProvider;
    private final Provider<SyncActionService> syncActionServiceProvider;

    /**
     * The first parameter is named socialMediaRepository but holds a provider. It is stored in
     * socialMediaRepositoryProvider without being resolved.
     */
    public SocialMediaService_Factory(Provider<SocialMediaRepository> socialMediaRepository, Provider<PersonSocialMediaRepository> personSocialMediaRepositoryProvider, Provider<SyncActionService> syncActionServiceProvider) {
        this.socialMediaRepositoryProvider = socialMediaRepository;
        this.personSocialMediaRepositoryProvider = personSocialMediaRepositoryProvider;
        this.syncActionServiceProvider = syncActionServiceProvider;
    }

    @Override
    public SocialMediaService get() {
        return newInstance(socialMediaRepositoryProvider.get(), personSocialMediaRepositoryProvider.get(), syncActionServiceProvider.get());
    }

    public static SocialMediaService_Factory create(Provider<SocialMediaRepository> socialMediaRepositoryProvider, Provider<PersonSocialMediaRepository> personSocialMediaRepositoryProvider, Provider<SyncActionService> syncActionServiceProvider) {
        return new SocialMediaService_Factory(socialMediaRepositoryProvider, personSocialMediaRepositoryProvider, syncActionServiceProvider);
    }

    /**
     * These parameters keep the Provider suffix in their names, yet they are resolved instances
     * passed straight to the SocialMediaService constructor in the same order.
     */
    public static SocialMediaService newInstance(SocialMediaRepository socialMediaRepositoryProvider, PersonSocialMediaRepository personSocialMediaRepositoryProvider, SyncActionService syncActionServiceProvider) {
        return new SocialMediaService(socialMediaRepositoryProvider, personSocialMediaRepositoryProvider, syncActionServiceProvider);
    }
}
