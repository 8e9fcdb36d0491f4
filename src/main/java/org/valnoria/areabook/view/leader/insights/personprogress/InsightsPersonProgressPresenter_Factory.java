/*
 * Creates InsightsPersonProgressPresenter objects for Dagger from five dependencies: network
 * checks, commitment and principle filtering, person-progress data and mission data. The
 * constructor only stores the five providers. Each get call resolves all five in turn and passes
 * the results to newInstance, which calls the presenter's constructor. The factory keeps no
 * presenter between calls.
 */
package org.valnoria.areabook.view.leader.insights.personprogress;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.MissionService;
import org.valnoria.areabook.domain.commitments.CommitmentsFilterService;
import org.valnoria.areabook.domain.personprogress.PersonProgressService;
import org.valnoria.areabook.domain.principles.PrinciplesFilterService;
import org.valnoria.areabook.util.NetworkUtil;

public final class InsightsPersonProgressPresenter_Factory implements Factory<InsightsPersonProgressPresenter> {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<CommitmentsFilterService> commitmentsFilterServiceProvider;

  private final Provider<PrinciplesFilterService> principlesFilterServiceProvider;

  private final Provider<PersonProgressService> personProgressServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  public InsightsPersonProgressPresenter_Factory(Provider<NetworkUtil> networkUtilProvider,
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider,
      Provider<PrinciplesFilterService> principlesFilterServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider,
      Provider<MissionService> missionServiceProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.commitmentsFilterServiceProvider = commitmentsFilterServiceProvider;
    this.principlesFilterServiceProvider = principlesFilterServiceProvider;
    this.personProgressServiceProvider = personProgressServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
  }

  @Override
  public InsightsPersonProgressPresenter get() {
    return newInstance(networkUtilProvider.get(), commitmentsFilterServiceProvider.get(), principlesFilterServiceProvider.get(), personProgressServiceProvider.get(), missionServiceProvider.get());
  }

  /**
   * Same as the constructor; the generated component calls this form, so adding or reordering a
   * dependency means changing this method, the constructor and get together.
   */
  public static InsightsPersonProgressPresenter_Factory create(
      Provider<NetworkUtil> networkUtilProvider,
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider,
      Provider<PrinciplesFilterService> principlesFilterServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider,
      Provider<MissionService> missionServiceProvider) {
    return new InsightsPersonProgressPresenter_Factory(networkUtilProvider, commitmentsFilterServiceProvider, principlesFilterServiceProvider, personProgressServiceProvider, missionServiceProvider);
  }

  /**
   * Lets callers that already hold all five services build a presenter without going through
   * providers.
   */
  public static InsightsPersonProgressPresenter newInstance(NetworkUtil networkUtil,
      CommitmentsFilterService commitmentsFilterService,
      PrinciplesFilterService principlesFilterService, PersonProgressService personProgressService,
      MissionService missionService) {
    return new InsightsPersonProgressPresenter(networkUtil, commitmentsFilterService, principlesFilterService, personProgressService, missionService);
  }
}
