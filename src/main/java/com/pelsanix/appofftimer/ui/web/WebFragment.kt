/*
 * Displays the page for the requested link inside a data-bound WebView. onViewCreated fetches the
 * activity-scoped WebViewModel and forwards page start and finish events to its loading and title
 * state. It also installs a back-key handler that WebActivity calls. Finally it loads the URL
 * built from args.link and the default locale. The binding is created in onCreateView and must
 * exist before onViewCreated uses it.
 */
package com.pelsanix.appofftimer.ui.web

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.databinding.WebFragmentBinding
import com.pelsanix.appofftimer.di.Injectable
import com.pelsanix.appofftimer.ext.autoCleared
import com.pelsanix.appofftimer.logging.Logger
import java.util.Locale
import javax.inject.Inject

///////////////////////////////////////////////////////////////////////////////////////////////////
// WebFragment
///////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * ウェブフラグメント
 */
class WebFragment : Fragment(), Injectable {
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // DI
    ///////////////////////////////////////////////////////////////////////////////////////////////
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////////////////////////////////////////////
    private val args by navArgs<WebFragmentArgs>()
    /**
     * Assigned in onViewCreated. Any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: WebViewModel
    private val dataBindingComponent by lazy { AppDataBindingComponent(this) }
    private var binding by autoCleared<WebFragmentBinding>()
    @Inject
    lateinit var logger: Logger

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // lifecycle methods
    ///////////////////////////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts into options-menu callbacks. The close item itself is handled by WebActivity.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.web_fragment,
            container,
            false,
            dataBindingComponent
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        // Activity scope gives the same instance WebActivity observes, so titles set here reach
        // its toolbar.
        viewModel = ViewModelProvider(activity, viewModelFactory)[WebViewModel::class.java]
        // viewLifecycleOwner stops LiveData-bound views updating once this fragment's view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.wvView.let {
            // Clears the cache, disk files included, each time the view is created, so the page is
            // fetched fresh.
            it.clearCache(true)
            it.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Start and finish toggle the loading flag. setLoading skips repeats, so
                    // redirects firing several starts notify observers only once.
                    viewModel.setLoading(true)
                }
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    viewModel.setLoading(false)
                    // A null page title becomes "". setTitle ignores it when unchanged.
                    viewModel.setTitle(view.title ?: "")
                }
            }
            it.settings.javaScriptEnabled = true
            // Captures this WebView. BACK with history goes back and reports the key consumed. Any
            // other key, or BACK on the first page, returns false so WebActivity falls back to
            // default handling.
            viewModel.onKeyDown = { keyCode ->
                if (keyCode == KeyEvent.KEYCODE_BACK && it.canGoBack()) {
                    it.goBack()
                    true // 受け取った
                } else false
            }
            // Publishes whatever title the WebView has before loading, empty when null.
            viewModel.setTitle(it.title ?: "")
            // Example: link 6 with Locale.JAPAN yields a path ending
            // "/ja/app/app-off-timer/v8/privacy-policy". The same link with Locale.US ends
            // "/en/app/app-off-timer/v8/privacy-policy".
            val url = viewModel.buildUrl(args.link, Locale.getDefault())
            it.loadUrl(url)
            logger.i(this, "Load: $url")
        }
    }

}
