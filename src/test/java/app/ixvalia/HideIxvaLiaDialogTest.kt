/*
 * Shows HideIxvaLiaDialog on a Robolectric Activity and finds its views through the latest
 * AlertDialog's decor view. The dialog takes a callback that receives a Boolean and a separate
 * cancel callback. Both append to results, so the list records which button reported what, and in
 * what order.
 */
package app.ixvalia

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.fenrolin.mobile.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Hide or delete a coach note: who may delete, and what each button reports. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class HideIxvaLiaDialogTest {

    private val results = mutableListOf<Any>()

    private fun show(isLoggedInUser: Boolean): View {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // The theme is set so that the dialog's layout inflates with the app's theme attributes.
        activity.setTheme(R.style.Theme_FenroLin)
        HideIxvaLiaDialog(activity, { hide: Boolean -> results.add(hide) }, { results.add("cancel") })
            .show(isLoggedInUser)
        // getLatestAlertDialog returns the most recently shown dialog, so a second show() call in
        // the same test is what later lookups read.
        return ShadowAlertDialog.getLatestAlertDialog().window!!.decorView
    }

    @Test
    fun anotherUsersNoteCanOnlyBeHidden() {
        val root = show(isLoggedInUser = false)
        assertEquals(View.GONE, root.findViewById<Button>(R.id.delete_button)!!.visibility)
        assertEquals("Hide coach note", root.findViewById<TextView>(R.id.dialog_title)!!.text.toString())

        root.findViewById<Button>(R.id.hide_button)!!.performClick()
        // Idling runs the queued dismissal, so isShowing is false afterwards.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any>(true), results)
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun ownNoteOffersDeleteAndCancelReportsCancel() {
        val root = show(isLoggedInUser = true)
        assertEquals(View.VISIBLE, root.findViewById<Button>(R.id.delete_button)!!.visibility)

        root.findViewById<Button>(R.id.delete_button)!!.performClick()
        // Delete reports false. Cancel is clicked on a freshly shown dialog, so each button is
        // pressed on its own dialog.
        show(isLoggedInUser = true).findViewById<Button>(R.id.cancel_button)!!.performClick()

        assertEquals(listOf<Any>(false, "cancel"), results)
    }
}
