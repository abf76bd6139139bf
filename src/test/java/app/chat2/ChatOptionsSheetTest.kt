/*
 * Shows ChatOptionsSheet in a Robolectric AppCompatActivity and reads its rows as TextViews inside
 * the RecyclerView that is the sheet's root view. The isStaff argument decides whether a coach
 * note row comes first. Each row click is recorded into calls through a ChatActionCallbacks
 * listener, so the order of the list shows which callback each row runs.
 */
package app.chat2

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.fenrolin.mobile.client.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat options sheet: the coach note option only for staff, and which action a row runs. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ChatOptionsSheetTest {

    /**
     * Filled by the listener in click order. JUnit makes a new test instance per test, so each
     * test starts with an empty list.
     */
    private val calls = mutableListOf<String>()

    private fun showSheet(isStaff: Boolean): RecyclerView {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() runs onCreate, so the activity and the sheet inflate
        // with the app's theme attributes.
        controller.get().setTheme(R.style.Theme_FenroLin)
        val activity = controller.setup().get()
        val sheet = ChatOptionsSheet()
        sheet.arguments = bundleOf("isStaff" to isStaff)
        sheet.listener = object : ChatActionCallbacks {
            override fun onFirstAction() { calls.add("first") }
            override fun onSecondAction() { calls.add("second") }
            override fun onThirdAction() { calls.add("third") }
        }
        sheet.show(activity.supportFragmentManager, "dialog")
        // Idling the main looper runs the pending fragment transaction, so the sheet's view exists
        // for requireView().
        shadowOf(Looper.getMainLooper()).idle()
        val list = sheet.requireView() as RecyclerView
        // Measuring and laying out within a 1000 by 2000 frame makes the RecyclerView bind its
        // rows as children. Without the layout, childCount would stay 0.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list
    }

    /**
     * Reads only attached children, so it counts on every row fitting inside the laid-out frame.
     */
    private fun labels(list: RecyclerView) =
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    @Test
    fun coachNoteIsOfferedToStaffOnly() {
        assertEquals(listOf("Start chat", "Cancel"), labels(showSheet(isStaff = false)))
        assertEquals(listOf("Create coach note", "Start chat", "Cancel"), labels(showSheet(isStaff = true)))
    }

    @Test
    fun rowsRunTheirActions() {
        val list = showSheet(isStaff = true)
        (0 until list.childCount).forEach { list.getChildAt(it).performClick() }
        // Coach note runs the third action, start chat the second, cancel the first.
        assertEquals(listOf("third", "second", "first"), calls)
    }
}
