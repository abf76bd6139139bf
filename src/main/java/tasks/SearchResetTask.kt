package tasks

import androidx.appcompat.widget.AppCompatEditText
import com.fenrolin.mobile.client.chat.CreateLocationFragment
import com.google.android.libraries.places.widget.AutocompleteSupportFragment

/**
 * Written from its one caller (CreateLocationPlaceListener, kind 2): run after a place is chosen,
 * it puts the chosen address back into the search field.
 */
class SearchResetTask(
    private val kind: Int,
    private val editText: AppCompatEditText,
    private val fragment: CreateLocationFragment,
    private val autocompleteFragment: AutocompleteSupportFragment
) : Runnable {
    override fun run() {
        autocompleteFragment.setText(fragment.addressText)
        editText.setText(fragment.addressText)
    }
}
