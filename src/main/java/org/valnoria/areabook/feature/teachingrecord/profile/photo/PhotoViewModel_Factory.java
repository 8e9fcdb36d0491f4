/*
 * Builds a PhotoViewModel from a SavedStateHandle, a PersonService and a MemberPhotoService. The
 * factory holds one provider per dependency. get() asks each provider for a value, in constructor
 * order, and passes the values to newInstance, which calls the view model constructor. The two
 * create overloads differ only in the provider type they accept. newInstance can also be called
 * directly when the values are already at hand.
 */
package org.valnoria.areabook.feature.teachingrecord.profile.photo;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.cmis.MemberPhotoService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class PhotoViewModel_Factory implements Provider<PhotoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<MemberPhotoService> memberPhotoServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public PhotoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<MemberPhotoService> memberPhotoServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.memberPhotoServiceProvider = memberPhotoServiceProvider;
  }

  @Override
  public PhotoViewModel get() {
    // Returns a new PhotoViewModel on every call; whether the services inside are shared depends
    // on what each provider returns.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), memberPhotoServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider, then
   * handed to the same constructor as the other overload.
   */
  public static PhotoViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<MemberPhotoService> memberPhotoServiceProvider) {
    return new PhotoViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(memberPhotoServiceProvider));
  }

  /**
   * Dagger providers are passed through with no wrapping.
   */
  public static PhotoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<MemberPhotoService> memberPhotoServiceProvider) {
    return new PhotoViewModel_Factory(savedStateHandleProvider, personServiceProvider, memberPhotoServiceProvider);
  }

  public static PhotoViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, MemberPhotoService memberPhotoService) {
    return new PhotoViewModel(savedStateHandle, personService, memberPhotoService);
  }
}
