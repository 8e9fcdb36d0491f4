/*
 * Supplies CommitmentFollowupRepository objects to Dagger. create() returns one shared factory
 * held in a lazily loaded nested class, and each get() or newInstance() call builds a new
 * repository with the no-argument constructor.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommitmentFollowupRepository_Factory implements Factory<CommitmentFollowupRepository> {
  @Override
  public CommitmentFollowupRepository get() {
    return newInstance();
  }

  public static CommitmentFollowupRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommitmentFollowupRepository newInstance() {
    return new CommitmentFollowupRepository();
  }

  private static final class InstanceHolder {
    private static final CommitmentFollowupRepository_Factory INSTANCE = new CommitmentFollowupRepository_Factory();
  }
}
