package org.valnoria.areabook.core.domain.group

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.valnoria.areabook.database.entities.CustomGroup

/**
 * Drops unnamed groups so later name sorts can assert non-null names.
 */
private fun Flow<List<CustomGroup>>.withNamedGroups() =
    this.map { groups -> groups.filter { it.name != null } }
