package org.valnoria.areabook.feature.home

import org.valnoria.areabook.core.domain.person.PersonService

// The class id selects which of the HomeViewModel lambdas bound to the service is run.
class HomeViewModelLambda7(val service: PersonService, val classId: Int) : () -> Any? {
  /**
   * Only id 0 runs the first lambda; every other id runs the second.
   */
  override fun invoke(): Any? =
    when (classId) {
      0 -> HomeViewModel.personServiceLambda0(service)
      else -> HomeViewModel.personServiceLambda1(service)
    }
}
