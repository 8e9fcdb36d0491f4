/*
 * Closes the wrapped object through a cast chosen by classId: 0 treats it as a
 * DiskLruCache.Snapshot, any other value as an AbstractReadableBuffer.
 */
package coil.disk

import io.grpc.internal.AbstractReadableBuffer
import java.io.Closeable
import java.io.IOException

/** Closes the wrapped [DiskLruCache.Snapshot] or [AbstractReadableBuffer], selected by [classId]. */
class RealSnapshot(
    @JvmField
    val snapshot: Closeable,
    @JvmField
    val classId: Int
) : Closeable {

    /**
     * A classId that does not match the wrapped type throws ClassCastException instead of closing.
     */
    @Throws(IOException::class)
    override fun close() = when (classId) {
        0 -> (snapshot as DiskLruCache.Snapshot).close()
        else -> (snapshot as AbstractReadableBuffer).close()
    }
}
