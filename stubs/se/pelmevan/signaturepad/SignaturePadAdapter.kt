// Stand-in for se.pelmevan.signaturepad.SignaturePadAdapter (signature-pad library; its one release
// served, under its author's name, hides the pad that callers use): the handle a screen keeps to the
// pad shown by SignaturePadView. The pad itself is the served com.github.gcacace signature pad, whose
// clearView/isEmpty/signatureBitmap callers use.
package se.pelmevan.signaturepad

import com.github.gcacace.signaturepad.views.SignaturePad

class SignaturePadAdapter(val signaturePad: SignaturePad)
