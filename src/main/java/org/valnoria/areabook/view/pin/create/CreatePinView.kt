/*
 * Marker view type for CreatePinFragment; it adds nothing to PinView.
 */
package org.valnoria.areabook.view.pin.create

import org.valnoria.areabook.view.pin.PinView

interface CreatePinView : PinView {

}
