/*
 * Wraps the three views of the add-team layout in a data-binding object with no layout variables.
 * The inflate method builds the view tree and looks each view up by id, and the binding hooks do
 * nothing.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.fenrolin.mobile.client.R

/** Written from its one caller, AddExternalTeamFragment: the views of fragment_add_external_team. */
class FragmentAddExternalTeamBinding(
    root: View,
    val etTitle: EditText,
    val charRemaining: TextView,
    val submitButton: Button
) : ViewDataBinding(null, root, 0) {
    /**
     * With no variables to bind, every variable id is refused, and there is never anything to run,
     * refresh or report as pending.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentAddExternalTeamBinding {
            // Inflated with no parent and left unattached, so the caller decides where the root
            // view goes.
            val root = inflater.inflate(R.layout.fragment_add_external_team, null, false)
            // Each lookup is forced with !!, so the layout must keep all three ids or inflate
            // throws.
            return FragmentAddExternalTeamBinding(root, root.findViewById<EditText>(R.id.et_title)!!,
                root.findViewById<TextView>(R.id.char_remaining)!!, root.findViewById<Button>(R.id.submit_button)!!)
        }
    }
}
