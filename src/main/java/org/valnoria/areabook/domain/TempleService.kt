/*
 * Returns every stored temple straight from the repository's findAll, with no filtering or
 * sorting.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.data.repositories.TempleRepository

class TempleService @Inject constructor(
    private val templeRepository: TempleRepository
) {
    suspend fun getTemples(): List<Temple> = templeRepository.findAll()
}
