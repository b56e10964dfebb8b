/*
 * Wraps WebView with all four standard view constructors, so it can be built in code or inflated
 * from layout XML.
 */
package com.pelsanix.appofftimer.ext

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class AppWebView: WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(getFixedContext(context), attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        getFixedContext(context),
        attrs,
        defStyleAttr
    )
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        getFixedContext(context),
        attrs,
        defStyleAttr,
        defStyleRes
    )

    companion object {
        // Returns the given context unchanged; the one-argument constructor skips it and passes
        // its context straight to WebView.
        private fun getFixedContext(context: Context): Context {
            return context
        }
    }
}
