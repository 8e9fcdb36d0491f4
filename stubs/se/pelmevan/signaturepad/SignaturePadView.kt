// Stand-in for se.pelmevan.signaturepad.SignaturePadView (signature-pad library; its one release
// served, under its author's name, takes onReady, not onViewCreated): a composable that shows a
// SignaturePad and hands its adapter to onViewCreated.
package se.pelmevan.signaturepad

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.github.gcacace.signaturepad.views.SignaturePad

@Composable
fun SignaturePadView(
    modifier: Modifier = Modifier.fillMaxSize(),
    onViewCreated: (SignaturePadAdapter) -> Unit = {},
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            SignaturePad(context, null).also { onViewCreated(SignaturePadAdapter(it)) }
        },
    )
}
