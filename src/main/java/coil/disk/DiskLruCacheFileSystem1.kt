/*
 * Passes every file operation straight to delegate, changing only two of them: list returns the
 * entries sorted, and sink creates missing parent directories before opening the file.
 */
package coil.disk

import okio.FileMetadata
import okio.FileSystem
import okio.FileHandle
import okio.Path
import okio.Sink
import okio.Source

/**
 * A [FileSystem] wrapper that returns sorted directory listings and creates the parent
 * directory before opening a [sink].
 */
class DiskLruCacheFileSystem1(@JvmField val delegate: FileSystem) : FileSystem() {

    override fun appendingSink(file: Path): Sink {
        return delegate.appendingSink(file)
    }

    override fun atomicMove(source: Path, target: Path) {
        delegate.atomicMove(source, target)
    }

    override fun createDirectory(path: Path) {
        delegate.createDirectory(path)
    }

    override fun delete(path: Path) {
        delegate.delete(path)
    }

    /**
     * Copies the delegate's listing into a new list and sorts it by Path ordering, so callers get
     * the same order whatever order the delegate returns.
     */
    override fun list(dir: Path): List<Path> = buildList { addAll(delegate.list(dir)) }.sorted()

    override fun metadataOrNull(path: Path): FileMetadata? {
        // Returns null when the delegate has no metadata for the path.
        val metadata = delegate.metadataOrNull(path) ?: return null
        val symlinkTarget = metadata.symlinkTarget ?: return metadata
        return metadata.copy(symlinkTarget = symlinkTarget)
    }

    override fun openReadOnly(file: Path): FileHandle = delegate.openReadOnly(file)

    override fun openReadWrite(file: Path): FileHandle {
        return delegate.openReadWrite(file)
    }

    override fun sink(path: Path): Sink {
        // Goes through this wrapper's createDirectories, and a path with no parent, such as a
        // root, skips the step.
        path.parent?.let(::createDirectories) // Ensure the parent directory exists.
        return delegate.sink(path)
    }

    override fun source(file: Path): Source = delegate.source(file)

    override fun toString() = "${this::class.simpleName}($delegate)"
}
