/*
 * Maps a list index to its item, then to that item's key through the lambda.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

private class InvitedListKeyFn3<T>(
    private val key: (item: T) -> Any,
    private val items: List<T>
): Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
