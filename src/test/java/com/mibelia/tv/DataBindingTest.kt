/*
 * Tests DataBinderMapperImpl against the layout files on disk. Each layout except two is inflated,
 * its root tag is mapped back to an id, and the built binding must carry the class name derived
 * from the file name. The second test covers a mismatched tag, an untagged view, an unbound layout
 * and the view-array overload.
 */
package com.mibelia.tv

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val mapper = DataBinderMapperImpl()
    private val inflater = LayoutInflater.from(org.robolectric.RuntimeEnvironment.getApplication())

    /**
     * Reads the id by reflection from R.layout, so an unknown name throws NoSuchFieldException.
     */
    private fun layoutId(name: String) = R.layout::class.java.getField(name).getInt(null)

    /**
     * A parent with attachToRoot false returns the layout's own root, which carries the tag read
     * below.
     */
    private fun inflate(name: String): View = inflater.inflate(layoutId(name), FrameLayout(inflater.context), false)

    @Test
    fun everyTaggedLayoutBindsToItsClass() {
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") } - setOf("about_us_item", "mine_user_info_item")
        // Adding or removing a layout file changes this count, and each new one needs its own
        // binding class.
        assertEquals(34, layouts.size)
        for (name in layouts) {
            val root = inflate(name)
            val binding = mapper.getDataBinder(null, root, mapper.getLayoutId(root.tag as String))!!
            val className = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            assertEquals("databinding.$className", binding.javaClass.name)
        }
    }

    @Test
    fun wrongOrMissingTagFailsAndUnknownLayoutGivesNull() {
        val wrong = assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, inflate("webview_activity"), R.layout.main_activity)
        }
        assertEquals("The tag for main_activity is invalid. Received: layout/webview_activity_0", wrong.message)
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, View(inflater.context), R.layout.main_activity) }
        assertNull(mapper.getDataBinder(null, inflate("about_us_item"), R.layout.about_us_item))
        assertNull(mapper.getDataBinder(null, arrayOf(inflate("main_activity")), R.layout.main_activity))
        assertTrue(mapper.collectDependencies().size == 2)
    }
}
