package org.valnoria.areabook.feature.unreported

import kotlin.jvm.internal.Lambda
import org.valnoria.areabook.core.data.dto.unreported.PersonWithUnreportedCommitments

class CommitmentsTabKeyAt(
    private val key: Function1<PersonWithUnreportedCommitments, Any>,
    private val items: List<PersonWithUnreportedCommitments>
) : Lambda<Any>(1), Function1<Int, Any> {
    /**
     * Turns a list index into the caller's key for that person. An index outside items throws.
     */
    override fun invoke(idx: Int): Any {
        return key(items[idx])
    }
}
