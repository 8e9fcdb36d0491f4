/*
 * Turns a per-person content-type function into one that takes a list index, by looking the person
 * up in the captured list and passing it on. An index outside the list throws.
 */
package org.valnoria.areabook.feature.unreported

import kotlin.jvm.internal.Lambda
import org.valnoria.areabook.core.data.dto.unreported.PersonWithUnreportedCommitments

class CommitmentsTabContentTypeAt(
    private val contentType: Function1<PersonWithUnreportedCommitments, Any>,
    private val items: List<PersonWithUnreportedCommitments>
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(idx: Int): Any {
        return contentType(items[idx])
    }
}
