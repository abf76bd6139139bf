/*
 * Binds TeamsViewModel to the generated TeamsBinding and keeps titleView in step with the model's
 * title.
 */
package com.fenrolin.mobile.client.teams

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.TeamsBinding
import com.briravik.android.internal.HeapInternal
import com.fenrolin.mobile.common.BaseViewModel
import app.teams.HiltTeamsFragmentBase

class TeamsFragment : HiltTeamsFragmentBase<TeamsBinding>() {

    override val viewModel: TeamsViewModel by viewModels()

    override fun inflateBinding() = TeamsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets binding expressions that read LiveData refresh while
        // the view is active, following the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        viewModel.title.observe(viewLifecycleOwner) {
            HeapInternal.suppress_android_widget_TextView_setText(binding.titleView, it)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
