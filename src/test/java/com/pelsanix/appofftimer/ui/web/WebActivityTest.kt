/*
 * Follows the help link from settings into the web screen and checks the URL it loads, then fakes
 * an in-page navigation to see that the toolbar title tracks the page and that Back steps through
 * web history instead of closing the screen.
 */
package com.pelsanix.appofftimer.ui.web

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.ui.preference.PreferenceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @Test
    fun helpLinkLoadsItsUrl() {
        val settings = Robolectric.buildActivity(PreferenceActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.tv_help).performClick()
        val activity = Robolectric.buildActivity(WebActivity::class.java, shadowOf(settings).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val webView = activity.findViewById<WebView>(R.id.wv_view)
        val web = shadowOf(webView)
        assertEquals("https://www.appmaker.example/en/app/app-off-timer/v8/help", web.lastLoadedUrl)

        // A link followed inside the page: the title follows it and Back returns to the help page.
        val faq = "https://www.appmaker.example/en/app/app-off-timer/v8/help/faq"
        // The shadow WebView loads nothing, so history gets two entries by hand and onPageFinished
        // is called directly as the client would see it.
        web.pushEntryToHistory(web.lastLoadedUrl)
        web.pushEntryToHistory(faq)
        web.webViewClient.onPageFinished(webView, faq)
        assertEquals(faq, activity.findViewById<Toolbar>(R.id.tb_toolbar).title)
        // With history behind the current page, Back calls goBack once and the activity stays
        // open.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)
    }
}
