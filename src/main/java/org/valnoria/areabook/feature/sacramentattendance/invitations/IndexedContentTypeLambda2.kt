/*
 * Gives the content type for an index by applying contentType to items[index].
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

private class IndexedContentTypeLambda2<T>(private val contentType: Function1<T, Any?>, private val items: List<T>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
