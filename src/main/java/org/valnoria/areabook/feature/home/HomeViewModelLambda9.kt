package org.valnoria.areabook.feature.home

import org.valnoria.areabook.core.domain.event.EventService

// The class id selects which of the HomeViewModel lambdas bound to the service is run.
class HomeViewModelLambda9(val service: EventService, val classId: Int) : () -> Any? {
  /**
   * Only id 0 runs the first lambda; every other id runs the second.
   */
  override fun invoke(): Any? =
    when (classId) {
      0 -> HomeViewModel.eventServiceLambda0(service)
      else -> HomeViewModel.eventServiceLambda1(service)
    }
}
