/*
 * Runtime exception whose message lists the duplicated id override pairs.
 */
package org.valnoria.areabook.core.domain.sync

import org.valnoria.areabook.core.data.dto.IdOverridePair

class DuplicateOverrideIdException(dupPairs: Set<IdOverridePair>): RuntimeException(dupPairs.toString())
