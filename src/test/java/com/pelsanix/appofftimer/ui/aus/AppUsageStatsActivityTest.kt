/*
 * Checks the usage ranking screen from start to finish. Two launcher apps are faked with different
 * foreground times. While usage access is denied, the screen shows its permission alert. After
 * access is granted and the day range is chosen, it lists the apps by descending time, and tapping
 * a row opens the restriction form for that package. The app container's installed-app map is
 * reloaded after the fake packages are registered, and usage access is switched between steps so
 * one activity shows both states.
 */
package com.pelsanix.appofftimer.ui.aus

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.pelsanix.appofftimer.App
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.ui.rf.RestrictionFormActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import com.pelsanix.appofftimer.ui.EditScreens.waitUntil
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class AppUsageStatsActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Sets the usage-stats app op for this process's uid and the app's own package in the shadow
     * AppOpsManager. The test flips it from MODE_IGNORED to MODE_ALLOWED to move the screen from
     * the alert to the list.
     */
    private fun setUsageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    @Test
    fun usageRankingListsAppsInOrderOfUse() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        // Beta gets ten times Alpha's foreground time (600000 ms against 60000 ms), so the
        // expected ranking is beta then alpha. Each label is the text after the package's last
        // dot.
        mapOf("com.example.alpha" to 60_000L, "com.example.beta" to 600_000L).forEach { (pkg, time) ->
            shadowOf(app.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" }
                nonLocalizedLabel = pkg.substringAfterLast('.')
            })
            // A first timestamp of 0 and a last timestamp of Long.MAX_VALUE make each entry span
            // whatever range the screen queries.
            usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, UsageStatsBuilder.newBuilder().setPackageName(pkg)
                .setFirstTimeStamp(0).setLastTimeStamp(Long.MAX_VALUE).setTotalTimeInForeground(time).build())
        }
        app.appContainer.loadInstalledAppInfoMap()
        setUsageAccess(AppOpsManager.MODE_IGNORED)

        val activity = Robolectric.buildActivity(AppUsageStatsActivity::class.java).setup().get()
        val alert = activity.findViewById<View>(R.id.ll_permission_alert)
        waitUntil { alert.visibility == View.VISIBLE }

        setUsageAccess(AppOpsManager.MODE_ALLOWED)
        // The day range is chosen only after access is allowed, so the reload that follows can
        // pass the permission check. The title assertion confirms that the menu item was handled.
        shadowOf(activity).clickMenuItem(R.id.action_day)
        assertEquals(activity.getString(R.string.toolbar_title_usage_rate_day), activity.title)
        val list = activity.findViewById<RecyclerView>(R.id.rv_app_usage_stats)
        waitUntil { alert.visibility == View.GONE && list.childCount == 2 }
        assertEquals(listOf("beta", "alpha"), (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_label).text.toString() })

        // The click goes to the parent of the icon-and-usage layout, not to the layout itself.
        list.getChildAt(0).findViewById<View>(R.id.icon_and_usage_info_layout).let { it.parent as View }.performClick()
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(RestrictionFormActivity::class.java.name, form.component?.className)
        assertEquals("com.example.beta", form.getStringExtra("package_name"))
    }
}
