/*
 * Supplies CommitmentPresenter objects to Dagger, built from a commitment service, a data privacy
 * service and a person data load service. The three providers are held from construction. get
 * takes one value from each and hands them to newInstance, which calls the presenter's constructor
 * with them in that same order. create wraps the constructor so callers need not name the class
 * with new.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.commitments.CommitmentService;
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;

public final class CommitmentPresenter_Factory implements Factory<CommitmentPresenter> {
  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  public CommitmentPresenter_Factory(Provider<CommitmentService> commitmentServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
  }

  @Override
  public CommitmentPresenter get() {
    // Providers are read on every call, so each get yields a new presenter and takes fresh
    // services from any unscoped provider.
    return newInstance(commitmentServiceProvider.get(), dataPrivacyServiceProvider.get(), personDataLoadServiceProvider.get());
  }

  public static CommitmentPresenter_Factory create(
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    return new CommitmentPresenter_Factory(commitmentServiceProvider, dataPrivacyServiceProvider, personDataLoadServiceProvider);
  }

  /**
   * Keep this argument order in line with the presenter's constructor.
   */
  public static CommitmentPresenter newInstance(CommitmentService commitmentService,
      DataPrivacyService dataPrivacyService, PersonDataLoadService personDataLoadService) {
    return new CommitmentPresenter(commitmentService, dataPrivacyService, personDataLoadService);
  }
}
