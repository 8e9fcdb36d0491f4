/*
 * Returns the wrapped lambda's content type for the item found at a given list index.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

private class InvitedListContentTypeFn<T>(
    private val contentType: (item: T) -> Any?,
    private val items: List<T>
): Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
