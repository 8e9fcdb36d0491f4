/*
 * Builds PersonProgressWorker instances from two values known only at run time, the Context and
 * the WorkerParameters, together with a PersonProgressService taken from an injected provider.
 */
package org.valnoria.areabook.domain.personprogress;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class PersonProgressWorker_Factory {
  private final Provider<PersonProgressService> personProgressServiceProvider;

  public PersonProgressWorker_Factory(
      Provider<PersonProgressService> personProgressServiceProvider) {
    this.personProgressServiceProvider = personProgressServiceProvider;
  }

  /**
   * Does not implement Factory, because get needs the caller's arguments. The service is requested
   * from the provider on each call.
   */
  public PersonProgressWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, personProgressServiceProvider.get());
  }

  public static PersonProgressWorker_Factory create(
      Provider<PersonProgressService> personProgressServiceProvider) {
    return new PersonProgressWorker_Factory(personProgressServiceProvider);
  }

  public static PersonProgressWorker newInstance(Context appContext, WorkerParameters params,
      PersonProgressService personProgressService) {
    return new PersonProgressWorker(appContext, params, personProgressService);
  }
}
