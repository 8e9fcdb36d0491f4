/*
 * Builds TeachingRecordPresenter instances from seven service providers. get() resolves every
 * provider once per call, in constructor-parameter order, and passes the results to newInstance,
 * which calls the constructor with them unchanged. create only wraps the providers, so nothing is
 * resolved until get() runs. newInstance can be called directly when the seven services are
 * already available.
 */
package org.valnoria.areabook.view.teachingrecord;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.cde.ConvertDataEntryService;
import org.valnoria.areabook.domain.person.DeletePersonService;
import org.valnoria.areabook.domain.person.FollowPersonService;
import org.valnoria.areabook.domain.person.MergePeopleService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.domain.user.UserService;

public final class TeachingRecordPresenter_Factory implements Factory<TeachingRecordPresenter> {
  /**
   * Each provider field matches one constructor parameter of TeachingRecordPresenter, and the
   * fields are stored unresolved.
   */
  private final Provider<MergePeopleService> mergePeopleServiceProvider;

  private final Provider<FollowPersonService> followPersonServiceProvider;

  private final Provider<DeletePersonService> deletePersonServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<ConvertDataEntryService> convertDataEntryServiceProvider;

  public TeachingRecordPresenter_Factory(Provider<MergePeopleService> mergePeopleServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<DeletePersonService> deletePersonServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<UserService> userServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider) {
    // Only stores the providers and calls none of them, so an unavailable dependency shows up at
    // the first get() and not at construction.
    this.mergePeopleServiceProvider = mergePeopleServiceProvider;
    this.followPersonServiceProvider = followPersonServiceProvider;
    this.deletePersonServiceProvider = deletePersonServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.convertDataEntryServiceProvider = convertDataEntryServiceProvider;
  }

  /**
   * Returns a new presenter on every call. All seven providers are asked again each time, so two
   * calls never share a presenter, though they may share services if a provider returns the same
   * object.
   */
  @Override
  public TeachingRecordPresenter get() {
    return newInstance(mergePeopleServiceProvider.get(), followPersonServiceProvider.get(), deletePersonServiceProvider.get(), personDataLoadServiceProvider.get(), userServiceProvider.get(), personServiceProvider.get(), convertDataEntryServiceProvider.get());
  }

  /**
   * Static form of the constructor; it resolves nothing.
   */
  public static TeachingRecordPresenter_Factory create(
      Provider<MergePeopleService> mergePeopleServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<DeletePersonService> deletePersonServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<UserService> userServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider) {
    return new TeachingRecordPresenter_Factory(mergePeopleServiceProvider, followPersonServiceProvider, deletePersonServiceProvider, personDataLoadServiceProvider, userServiceProvider, personServiceProvider, convertDataEntryServiceProvider);
  }

  /**
   * Takes parameters in the same order as TeachingRecordPresenter's constructor and passes them
   * through without checks, so null arguments reach the constructor as given.
   */
  public static TeachingRecordPresenter newInstance(MergePeopleService mergePeopleService,
      FollowPersonService followPersonService, DeletePersonService deletePersonService,
      PersonDataLoadService personDataLoadService, UserService userService,
      PersonService personService, ConvertDataEntryService convertDataEntryService) {
    return new TeachingRecordPresenter(mergePeopleService, followPersonService, deletePersonService, personDataLoadService, userService, personService, convertDataEntryService);
  }
}
