/*
 * Dagger factory that supplies ReferralFeedbackAnswerRepository through its no-argument
 * constructor. create() hands back one shared factory, held in a nested class so it is built on
 * first use, while get() builds a new repository on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class ReferralFeedbackAnswerRepository_Factory implements Factory<ReferralFeedbackAnswerRepository> {
  @Override
  public ReferralFeedbackAnswerRepository get() {
    return newInstance();
  }

  public static ReferralFeedbackAnswerRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralFeedbackAnswerRepository newInstance() {
    return new ReferralFeedbackAnswerRepository();
  }

  private static final class InstanceHolder {
    private static final ReferralFeedbackAnswerRepository_Factory INSTANCE = new ReferralFeedbackAnswerRepository_Factory();
  }
}
