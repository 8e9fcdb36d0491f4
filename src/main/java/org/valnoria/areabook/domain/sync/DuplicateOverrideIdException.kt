/*
 * Exception whose message is the string form of the given override pairs.
 */
package org.valnoria.areabook.domain.sync

import org.valnoria.areabook.data.dto.IdOverridePair

class DuplicateOverrideIdException(dupPairs: Set<IdOverridePair>) : RuntimeException(
    dupPairs.toString()
)
