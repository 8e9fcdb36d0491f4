/*
 * Turns a per-item key function into an index-based one using items[index].
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

private class IndexedKeyLambda<T>(private val key: Function1<T, Any?>, private val items: List<T>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
