/*
 * Maps an index to key(items[index]); key returns non-null, though the result type allows null.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

private class IndexedKeyLambda3<T>(private val key: Function1<T, Any>, private val items: List<T>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
