/*
 * Checks start-up wiring with Robolectric. The first test follows the launcher: the splash screen
 * loads the config and starts MainActivity, whose intent is then used to build it. The second test
 * creates each listed activity to check that they share one view-model factory and that each
 * activity's view-model name matches its own. It then checks that every class in `VIEW_MODELS`
 * resolves to itself, both from MainActivity and from a fragment added to it.
 */
package com.mibelia.tv

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.mibelia.tv.lib.base.BaseActivity
import com.mibelia.tv.modules.main.MainActivity
import com.mibelia.tv.modules.main.vm.MainVm
import com.mibelia.tv.modules.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pages.FragmentMember1

class StartTest : AppTestBase() {

    @Test
    fun launcherRefreshesConfigThenOpensMainActivity() {
        // The history type "1" in this config is expected to turn `isHistoryEnabled` on once the
        // splash has finished.
        replies["app_config"] = ok("""{"history_config":{"type":"1"}}""")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { splash.isFinishing }
        // The intent the splash started is passed to the next `buildActivity`, so MainActivity
        // runs with what the splash handed it.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(app.config.BusinessConfigHelper.isHistoryEnabled)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(main.vm is MainVm)
    }

    @Test
    fun everyActivityIsInjectedAndEveryViewModelNameResolves() {
        // Names are relative to `com.mibelia.tv.modules`; MainActivity sits at index 2, which the
        // cast below relies on.
        val names = listOf("advert.AdvertImgActivity", "historycollection.HistoryCollectionActivity", "main.MainActivity",
            "search.SearchActivity", "settings.SettingsActivity", "splash.SplashActivity", "start.StartAdvertActivity",
            "videodetail.VideoDetailActivity", "webview.WebViewActivity")
        val activities = names.map {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName("com.mibelia.tv.modules.$it") as Class<BaseActivity<*, *>>
            // Only `create()` runs, which is enough for injection and the view model to be in
            // place.
            Robolectric.buildActivity(type).create().get()
        }
        activities.forEach { activity ->
            assertSame(activities[0].viewModelFactory, activity.viewModelFactory)
            // Strips a view-model suffix, e.g. SearchViewModel gives "Search", which
            // SearchActivity starts with; a failure reports the stripped name.
            val vmName = activity.vm.javaClass.simpleName.removeSuffix("Vm").removeSuffix("ViewModel")
            assertTrue(vmName, activity.javaClass.simpleName.startsWith(vmName))
        }

        val main = activities[2] as MainActivity
        val fragment = FragmentMember1()
        // `commitNow` attaches the fragment synchronously, so its component is ready on the next
        // line.
        main.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        // Only the builder classes are compared, not instances.
        assertSame(main.component.viewModelFactoryBuilder.javaClass, fragment.component.viewModelFactoryBuilder.javaClass)
        for (name in VIEW_MODELS) {
            val type = Class.forName(name).asSubclass(androidx.lifecycle.ViewModel::class.java)
            // The exact class must come back, not a subclass, from the activity's and the
            // fragment's store alike.
            assertEquals(name, ViewModelProvider(main).get(type).javaClass.name)
            assertEquals(name, ViewModelProvider(fragment as Fragment).get(type).javaClass.name)
        }
    }

    companion object {
        val VIEW_MODELS = listOf("advert.vm.AdvertImgVm", "historycollection.collection.vm.CollectionVm",
            "historycollection.vm.HistoryCollectionVm", "historycollection.history.vm.HistoryVm",
            "loginregister.login.vm.LoginVm", "main.vm.MainVm", "mine.vm.MineVm",
            "videodetail.full.vm.PlayerFullBottomPlayerVm", "videodetail.full.vm.PlayerFullBottomRateVm",
            "videodetail.full.vm.PlayerFullBottomSectionVm", "recommend.vm.RecommendVm", "loginregister.reg.vm.RegVm",
            "search.main.vm.SearchViewModel", "settings.vm.SettingsVm", "splash.vm.SplashVm", "start.vm.StartAdvertVm",
            "type.vm.TypeVm", "videodetail.vm.VideoDetailVm", "webview.vm.WebViewVm").map { "com.mibelia.tv.modules.$it" }
    }
}
