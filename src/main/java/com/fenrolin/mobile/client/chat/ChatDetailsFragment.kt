/*
 * Shows the recipients of a chat thread in a list. onCreate reads the site id, team id and
 * optional user ids from the navigation arguments, then starts a load through the view model's
 * repository into its recipients LiveData. onViewCreated attaches the injected adapter and copies
 * each new list into it. The cast in onViewCreated expects the RecyclerBinding2 that
 * inflateBinding returns.
 */
package com.fenrolin.mobile.client.chat

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.RecyclerBinding2
import app.chat2.ChatDetailsArgs
import app.chat2.ChatDetailsFragmentBase
import app.chat2.RecipientAdapter
import com.fenrolin.mobile.client.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.navigation.fragment.navArgs
import com.fenrolin.mobile.common.BaseViewModel

class ChatDetailsFragment : ChatDetailsFragmentBase<ViewBinding>() {

  override val viewModel: ChatDetailsViewModel by viewModels()
  private val navArgs: ChatDetailsArgs by navArgs()

  @Inject
  lateinit var chatDetailsFamilyAdapter: RecipientAdapter

  /**
   * Inflates the layout with no parent, then checks both required views before wrapping them. The
   * first missing view is named in the thrown exception; for example, a layout without tv_chat
   * fails with that name. The text view is only checked and is not kept in the binding.
   */
  override fun inflateBinding(): ViewBinding {
    val view = layoutInflater.inflate(R.layout.fragment_chat_details, null, false)
    // Id of the view being looked up, reported if it is missing
    var missingViewId = R.id.chat_thread_families_recycler
    ViewBindings.findChildViewById<RecyclerView>(view, R.id.chat_thread_families_recycler)?.also { recycler ->
      missingViewId = R.id.tv_chat
      ViewBindings.findChildViewById<TextView>(view, R.id.tv_chat)?.let {
        return RecyclerBinding2(view as ConstraintLayout, recycler)
      }
    }

    val missingId = view.resources.getResourceName(missingViewId)
    throw NullPointerException("Missing required view with ID: $missingId")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val siteId = navArgs.siteId
    val teamId = navArgs.teamId
    // Null when no user ids were passed: then all the team's recipients are asked for.
    val userIds = navArgs.userIds?.toList()
    with(viewModel) {
      // Runs in the view model's scope, so a load outlives a configuration change, but each new
      // onCreate starts another load.
      viewModelScope.launch {
        recipients.value = if (userIds == null) chatRepo.getChatThreadRecipients(siteId, teamId) else chatRepo.getFilteredRecipients(siteId, teamId, userIds)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (binding as RecyclerBinding2).recyclerView.adapter = chatDetailsFamilyAdapter

    // Observed with the view's lifecycle, so updates stop when the view is destroyed. The
    // adapter's list is replaced in place and then fully redrawn.
    viewModel.recipients.observe(viewLifecycleOwner) {
      val items = chatDetailsFamilyAdapter.recipients
      items.clear()
      items.addAll(it)
      chatDetailsFamilyAdapter.notifyDataSetChanged()
    }
  }
}
