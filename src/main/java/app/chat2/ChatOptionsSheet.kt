/*
 * Bottom sheet whose root view is a RecyclerView of chat options. In onViewCreated the list is
 * filled with every ChatOptions value, and COACH_NOTE is removed unless the "isStaff" argument is
 * true.
 */
package app.chat2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.ChatOptions
import app.binding.RecyclerPairBinding

class ChatOptionsSheet : BottomSheetDialogFragment() {

    private var binding: RecyclerView? = null
    /**
     * Read once, when the adapter is built in onViewCreated; a later change here is not copied to
     * the adapter.
     */
    var listener: ChatActionCallbacks? = null
    private var isStaff = false
    var adapter: ChatOptionsAdapter? = null
    private var options: ArrayList<ChatOptions> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_chat_options_item_list, container, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must be a RecyclerView, or this cast throws.
        binding = view as RecyclerView
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing arguments bundle or key counts as not staff.
        isStaff = arguments?.getBoolean("isStaff") ?: false
        options = ArrayList(ChatOptions.values().asList())
        with(options){
            if (!isStaff) remove(ChatOptions.COACH_NOTE)
        }

        with(binding!!) {
            layoutManager = LinearLayoutManager(context)
            adapter = ChatOptionsAdapter(requireContext(), options).also {
                // Also stored in the fragment's public adapter field, and given the listener as it
                // stands at this moment.
                this@ChatOptionsSheet.adapter = it
                this@ChatOptionsSheet.adapter?.listener = this@ChatOptionsSheet.listener
            }
        }
    }

    fun close() = dismiss()

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed view.
        binding = null
    }
}
