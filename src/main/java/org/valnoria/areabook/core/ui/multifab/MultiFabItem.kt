package org.valnoria.areabook.core.ui.multifab

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * An item of a multiple floating action button, shown either with a vector or with a painter.
 *
 * @param model item model
 * @param vector icon image vector, if any
 * @param painter icon painter, if any
 * @param label item label (string)
 * @param contentDescription item content description (string)
 */
class MultiFabItem<T> private constructor(
    val model: T,
    val vector: ImageVector?,
    val painter: Painter?,
    val label: String,
    val contentDescription: String? = label
) {
    /**
     * An item of a multiple floating action button.
     *
     * @param model item model
     * @param painter painter
     * @param label item label (string)
     * @param contentDescription item content description (string)
     */
    constructor(
        model: T,
        painter: Painter,
        label: String,
        contentDescription: String? = label
    ) : this(model, null, painter, label, contentDescription)

    /**
     * An item of a multiple floating action button.
     *
     * @param model item model
     * @param vector image vector
     * @param label item label (string)
     * @param contentDescription item content description (string)
     */
    constructor(
        model: T,
        vector: ImageVector,
        label: String,
        contentDescription: String? = label
    ) : this(model, vector, null, label, contentDescription)
}
