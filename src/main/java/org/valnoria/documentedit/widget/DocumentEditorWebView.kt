/*
 * A WebView that hosts a local HTML editor page and drives it from Kotlin. Each setter builds a
 * DocumentEditor.* JavaScript call and passes it to executeJavascript. executeJavascript retries
 * every 100 ms until NewEditorWebViewClient marks the page ready. The title and content are
 * mirrored locally, and their hashes are captured when a document is loaded so that
 * getTitleAndContentData can report whether anything changed. The DocumentViewer subclass takes
 * the read-only branches: it does not force focus, it routes touches through a gesture detector
 * first, and it URL-encodes the title.
 */
package org.valnoria.documentedit.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.Base64
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.annotation.Px

import kotlinx.serialization.json.JsonPrimitive

import java.io.ByteArrayOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import org.valnoria.areabook.R

import timber.log.Timber

@SuppressLint("SetJavaScriptEnabled")
open class DocumentEditorWebView : WebView {

    /**
     * This stays false until onPageFinished reports the editor page's URL. Until then
     * executeJavascript defers every script.
     */
    var isReady = false
    var singleClickListener: (() -> Unit) = {}
    var doubleClickListener: (() -> Unit) = {}
    var onRenderComplete: (() -> Unit) = {}
    var onChangeControlsVisibility: ((Boolean) -> Unit) = {}
    val onRenderCompleteForHightlight = {

    }
    /**
     * Assigned in each constructor. It is consulted only by DocumentViewer instances, in
     * onTouchEvent.
     */
    private val gestureDetector: GestureDetector

    /**
     * Built by the property initializer, which runs before either constructor body, so it exists
     * when configureWebView registers it as "documentEditorInterface".
     */
    protected val documentEditorJsInterface = DocumentEditorJsInterface(this)

    /**
     * The finished URL is compared with this value, ignoring case, to decide readiness.
     */
    protected open val htmlPage = "file:///android_asset/editor/editor.html"

    private var titleText: String = ""
    /**
     * Set only by setTitle in editor mode. It is the baseline that getTitleAndContentData compares
     * against.
     */
    var originalTitleTextHash: String = ""

    private var contentText: String = ""
    var originalContentTextHash: String = ""

    var formatStateListener: (List<DocumentFormatType>) -> Unit = {}

    /**
     * The value is escaped through jsString, so quotes and backslashes in the CSS cannot break out
     * of the script string.
     */
    open var baseThemeCssValue: String = ""
        set(value) {
            field = value
            executeJavascript("javascript:DocumentEditor.setBaseThemeCss(${jsString(value)});")
        }

    /**
     * Settings and the JS interface are installed before loadUrl, so the page can reach the
     * interface from its first script.
     */
    constructor(context: Context) : super(context) {
        configureWebView()
        webChromeClient = WebChromeClient()
        webViewClient = NewEditorWebViewClient()
        loadUrl(htmlPage)
        gestureDetector = GestureDetector(context, DocumentEditorDoubleClickListener(this))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        configureWebView()
        webChromeClient = WebChromeClient()
        webViewClient = NewEditorWebViewClient()
        loadUrl(htmlPage)
        gestureDetector = GestureDetector(context, DocumentEditorDoubleClickListener(this))

        // Only the editor requests focus. A DocumentViewer stays unfocused so no keyboard appears.
        if (this !is DocumentViewer) {
            // make the keyboard pop-up when it get focus
            isFocusable = true
            isFocusableInTouchMode = true

            // request focus by default
            requestFocus(View.FOCUS_DOWN)
        }
    }

    // The page reports edits through this setter; setContent(html) is the one that loads a document.
    var content: String
        get() = contentText
        /**
         * Without this rename, the setter and setContent(html: String) would both compile to
         * setContent(String) on the JVM and clash.
         */
        @JvmName("setContentFromPage")
        set(value) {
            contentText = value
        }

    override fun setBackground(background: Drawable) {
        // The drawable is rasterised to PNG and sent as a base64 data URI for the page's
        // background image. super is not called, so the native view background is left unchanged.
        val bitmap: Bitmap = if (background is BitmapDrawable) {
            background.bitmap
        } else {
            // Bitmap.createBitmap rejects sizes of zero or less, and drawables without an
            // intrinsic size report -1. Such drawables are drawn into a 1x1 bitmap.
            val width = if (background.intrinsicWidth <= 0) 1 else background.intrinsicWidth
            val height = if (background.intrinsicHeight <= 0) 1 else background.intrinsicHeight
            // Create a Bitmap object to draw the drawable into
            val bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )

            // Create Canvas object carrying information to draw Bitmap object
            val canvas = Canvas(bitmap)

            // Configure bounds for Drawable
            background.setBounds(0, 0, canvas.width, canvas.height)

            // Draw the drawable onto the bitmap
            background.draw(canvas)
            bitmap
        }
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        val result: String = Base64.encodeToString(byteArray, Base64.NO_WRAP)
        // Only the bitmap created here is recycled. A BitmapDrawable's bitmap still belongs to the
        // drawable.
        if (background !is BitmapDrawable) bitmap.recycle()
        // Base64 output contains no quotes, so it can sit inside single quotes unescaped.
        val javascript = "javascript:DocumentEditor.setBackgroundImage('url(data:image/png;base64,$result)');"
        executeJavascript(javascript)
    }

    /**
     * decodeResource returns null for resources that are not raster images, such as XML drawables.
     * Those resources go through getDrawable and the rasterising setBackground instead.
     */
    override fun setBackgroundResource(resid: Int) {
        val bitmap = BitmapFactory.decodeResource(
            context.resources,
            resid
        ) ?: run {
            context.getDrawable(resid)?.let { setBackground(it) }
            return
        }
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        val result: String = Base64.encodeToString(byteArray, Base64.NO_WRAP)
        bitmap.recycle()
        val javascript = "javascript:DocumentEditor.setBackgroundImage('url(data:image/png;base64,$result)');"
        executeJavascript(javascript)
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected fun configureWebView() {
        val webSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        // The view is made transparent so the page and its CSS background decide what is shown.
        setBackgroundColor(Color.TRANSPARENT)
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
        addJavascriptInterface(documentEditorJsInterface, "documentEditorInterface")
    }

    override fun setPadding(
        @Px left: Int,
        @Px top: Int,
        @Px right: Int,
        @Px bottom: Int
    ) {
        super.setPadding(left, top, right, bottom)
        // The padding is applied both natively and as CSS padding inside the page.
        val javascript = "javascript:DocumentEditor.setPadding('${left}px', '${top}px', '${right}px', '${bottom}px');"
        executeJavascript(javascript)
    }

    override fun setPaddingRelative(
        @Px start: Int,
        @Px top: Int,
        @Px end: Int,
        @Px bottom: Int
    ) {
        // Start and end are passed as left and right whatever the layout direction is.
        setPadding(start, top, end, bottom)
    }

    /**
     * Each deferred call is posted again every 100 ms until isReady. A call made after readiness
     * runs at once and can overtake calls still waiting from before.
     */
    fun executeJavascript(script: String, valueCallback: DocumentEditorWebViewValueCallback? = null) {
        if (isReady) {
            evaluateJavascript(script, valueCallback)
        } else {
            postDelayed({ executeJavascript(script, valueCallback) }, 100)
        }
    }

    @Throws(UnsupportedEncodingException::class)
    fun setTitle(text: String) {
        val isEditor = this !is DocumentViewer

        if (isEditor) {
            originalTitleTextHash = text.createUniqueHash()
        }

        // Set on HTML
        titleText = text
        // The editor sends the raw text as a JSON-escaped string. The viewer form-encodes it
        // first, so "a b" is sent as "a+b".
        val finalText = if (isEditor) text else URLEncoder.encode(text, "UTF-8")
        executeJavascript("javascript:DocumentEditor.setTitleText(${jsString(finalText)});")
    }

    override fun getTitle(): String {
        return titleText
    }

    fun setTitleHint(text: String) {
        executeJavascript("javascript:DocumentEditor.setTitlePlaceholderText(${jsString(text)});")
    }

    fun setContent(html: String) {
        try {
            val isEditor = this !is DocumentViewer
            // The content is always form-encoded. URLEncoder output contains only letters, digits,
            // ".-*_+%", so it can sit inside single quotes. For example, "<p>a b</p>" becomes
            // "%3Cp%3Ea+b%3C%2Fp%3E".
            val finalHtml = URLEncoder.encode(html, "UTF-8")
            if (isEditor) {
                // Encoding happens before this point, so if it throws, neither the hash nor
                // contentText is updated.
                originalContentTextHash = html.createUniqueHash()
            }

            contentText = html
            executeJavascript("javascript:DocumentEditor.setContent('${finalHtml}');")
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e)
        }
    }

    fun setHint(text: String) {
        executeJavascript("javascript:DocumentEditor.setContentPlaceholderText(${jsString(text)});")
    }

    fun setHeading(heading: Int) {
        executeJavascript("javascript:DocumentEditor.setHeading('${heading}');")
    }

    fun setEditorWidth(value: Int) {
        executeJavascript("javascript:DocumentEditor.setWidth('${value}px');")
    }

    fun setEditorHeight(value: Int) {
        executeJavascript("javascript:DocumentEditor.setHeight('${value}px');")
    }

    internal fun setEditorFontSize(value: Int) {
        executeJavascript("javascript:DocumentEditor.setBaseFontSize('${value}px');")
    }

    fun setBaseFontSizeCssValue(value: String) {
        executeJavascript("javascript:DocumentEditor.setBaseFontSizeCss(${jsString(value)});")
    }

    internal fun setEditorFontColor(color: Int) {
        executeJavascript("javascript:DocumentEditor.setBaseTextColor('${convertHexColorString(color)}');")
    }

    fun setTextColor(color: Int) {
        executeJavascript("javascript:DocumentEditor.setTextColor('${convertHexColorString(color)}');")
    }

    fun setTextBackgroundColor(color: Int) {
        executeJavascript("javascript:DocumentEditor.setTextBackgroundColor('${convertHexColorString(color)}');")
    }

    /**
     * This sets only the native view background and sends nothing to the page.
     */
    internal fun setEditorBackgroundColor(color: Int) {
        setBackgroundColor(color)
    }

    fun setBackground(url: String) {
        // The URL is wrapped as CSS url(...) first, and then the whole value is JSON-escaped.
        executeJavascript("javascript:DocumentEditor.setBackgroundImage(${jsString("url($url)")});")
    }

    /**
     * Produces a quoted JSON string literal, which is also a valid JS literal. For example, He
     * said "hi" becomes "He said \"hi\"".
     */
    private fun jsString(value: String): String = JsonPrimitive(value).toString()

    /**
     * Hashes are recomputed on every call. Each changed flag is true when the current text's hash
     * differs from the one captured by the last setTitle or setContent, including edits the page
     * pushed through the content setter.
     */
    fun getTitleAndContentData() = TitleAndContentData(
        titleText,
        originalTitleTextHash != titleText.createUniqueHash(),
        titleText.createUniqueHash(),
        contentText,
        originalContentTextHash != contentText.createUniqueHash(),
        contentText.createUniqueHash()
    )

    /**
     * Reporting true only for the editor lets an input method attach to it.
     */
    override fun onCheckIsTextEditor() = this !is DocumentViewer

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (this !is DocumentViewer) {
            // make the keyboard pop-up when it get focus
            super.onFocusChanged(true, direction, previouslyFocusedRect)
        } else {
            super.onFocusChanged(focused, direction, previouslyFocusedRect)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this !is DocumentViewer) {
            super.onTouchEvent(event)
        } else {
            // In the viewer, the gesture detector gets each event first. The WebView's own
            // handling runs only when the detector does not consume the event.
            var returnValue = gestureDetector.onTouchEvent(event)
            if (!returnValue) {
                returnValue = super.onTouchEvent(event)
            }
            returnValue
        }
    }

    internal suspend fun onFieldFocusChanged(fieldName: String) {
        // The controls are hidden while the title field has focus and shown for any other field
        // name.
        if (fieldName == "title") {
            onChangeControlsVisibility.invoke(false)
        } else {
            onChangeControlsVisibility.invoke(true)
        }
    }

    inner class NewEditorWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            // Loading any URL other than the editor page sets isReady back to false, which stalls
            // later scripts.
            isReady = url.equals(htmlPage, true)
            onRenderComplete.invoke()
            onRenderCompleteForHightlight.invoke()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        /**
         * Every request with a URL is handed to an ACTION_VIEW intent, and true is returned even
         * if that fails, so the WebView never navigates away from the editor page. Only a null
         * request or URL reaches super.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            val handled = request?.url?.toString()?.let { url ->
                try {
                    // try to open it in a browser first
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    true
                } catch (e: Exception) {
                    // If there's no app available to open this type of link
                    Timber.e(e)
                    Toast.makeText(
                        this@DocumentEditorWebView.context,
                        R.string.unsupported_link,
                        Toast.LENGTH_LONG
                    ).show()
                    true
                }
            }

            return handled ?: super.shouldOverrideUrlLoading(view, request)
        }
    }

    companion object {
        /**
         * The alpha byte is dropped, so 0x80FF0000 gives "#FF0000" and 0xFF336699 gives "#336699".
         */
        fun convertHexColorString(color: Int): String = "#${String.format("%06X", 0xFFFFFF and color)}"
    }
}
