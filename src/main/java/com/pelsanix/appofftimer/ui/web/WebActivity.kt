/*
 * Shows one web page in its own screen. onCreate sets up the toolbar with a close icon and binds
 * its title to WebViewModel. It then calls transition, which seeds a NavHostFragment with the
 * intent's extras. The activity and WebFragment share one activity-scoped WebViewModel. Through it
 * the fragment pushes page titles up and installs a key handler that onKeyDown consults first.
 * viewModelFactory must already be injected when onCreate runs, because onCreate reads it.
 */
package com.pelsanix.appofftimer.ui.web

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.pelsanix.appofftimer.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

///////////////////////////////////////////////////////////////////////////////////////////////////
// WebActivity
///////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * ウェブアクティビティ
 */
class WebActivity : AppCompatActivity(),
    HasAndroidInjector {
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////////////////////////////////////////////
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Hands out the injected dispatcher as this activity's AndroidInjector.
     */
    override fun androidInjector(): AndroidInjector<Any> = this.dispatchingAndroidInjector

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////////////////////////////////////////////
    private lateinit var viewModel: WebViewModel

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // lifecycle
    ///////////////////////////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_activity)
        // Scoped to the activity. WebFragment asks for the same class with requireActivity(), so
        // both receive the same instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[WebViewModel::class.java]
        // Toolbar
        findViewById<Toolbar?>(R.id.tb_toolbar)?.let {
            // Cleared so the toolbar shows no text until the view model publishes a page title.
            it.title = ""
            setSupportActionBar(it)
            supportActionBar?.let { ab ->
                ab.setDisplayHomeAsUpEnabled(true)
                ab.setHomeButtonEnabled(true)
                // The up indicator is a clear icon, and onOptionsItemSelected closes the screen
                // for it instead of navigating up.
                ab.setHomeAsUpIndicator(R.drawable.ic_clear_w)
            }
            // タイトル
            viewModel.title.observe(this) { title ->
                it.title = title
            }
        }
        // Uses the launching intent. Only its extras matter to transition.
        transition(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close icon ends the whole activity and ignores WebView history. Only the back key
        // walks history, via onKeyDown.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The handler is null until WebFragment sets it. It returns true only when it consumed the
        // key, for example BACK while the WebView can go back. Otherwise the event falls through
        // to default handling.
        viewModel.onKeyDown?.let {
            val processed = it.invoke(keyCode)
            if (processed) return true
        }

        return super.onKeyDown(keyCode, event)
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // methods
    ///////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 画面遷移
     * @param intent インテント
     */
    private fun transition(intent: Intent?) {
        // With no extras, no nav host is created and the container stays empty.
        val extras = intent?.extras ?: return
        // A nav host restored with saved state is kept as is.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) return
        // fromBundle throws IllegalArgumentException when "link" is absent, so extras without it
        // crash the launch.
        val args = WebFragmentArgs.fromBundle(extras)
        val bundle = args.toBundle()
        // The round trip through WebFragmentArgs keeps only "link". Any other extras are dropped
        // before reaching the graph.
        val navHostFragment = NavHostFragment.create(R.navigation.web, bundle)

        // Marked as primary navigation fragment so the fragment manager routes back-stack handling
        // to the nav host.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()
    }
}
