/*
 * Shows the list of open registration programs for the site passed in the navigation arguments.
 * onCreate copies the site into the view model. onViewCreated binds the view model to the layout,
 * connects the program list to the adapter, and then starts the load. Loaded programs reach the
 * screen through the view model's programs LiveData.
 */
package com.fenrolin.mobile.client.openregistration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ProgramRegistrationBinding
import app.registration.GetOpenRegistrationProgramsCoroutine
import app.registration.HiltRegistrationBindingFragment
import app.registration.ProgramRegistrationAdapter
import app.registration.ProgramRegistrationFragmentArgs
import kotlinx.coroutines.launch

class ProgramRegistrationFragment: HiltRegistrationBindingFragment<ProgramRegistrationBinding>() {
    private val navArgs by navArgs<ProgramRegistrationFragmentArgs>()
    override val viewModel: ProgramRegistrationViewModel by viewModels()

    override fun inflateBinding() = ProgramRegistrationBinding.inflate(layoutInflater)
    override fun initSubscription() {
        super.initSubscription()
        // The adapter gets the view model itself. Each list emitted by programs is passed to
        // submitList, and observing with viewLifecycleOwner stops delivery once the view is
        // destroyed.
        val adapter = ProgramRegistrationAdapter(viewModel)
        viewModel.programs.observe(viewLifecycleOwner) { data ->
            adapter.submitList(data)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val site = navArgs.site
        // site is lateinit in the view model, so it is assigned here in onCreate, which runs
        // before the view callbacks, so it is set before anything reads it.
        viewModel.site = site
    }

    override fun initView() {
        super.initView()
        // Without a lifecycle owner, the layout's LiveData bindings would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup and subscription run before the load is launched, so the observer is already
        // registered when results arrive.
        initView()
        initSubscription()
        // Loads the site's open registration programs in the view model's scope
        viewModel.viewModelScope.launch { GetOpenRegistrationProgramsCoroutine(viewModel, navArgs.site).run() }

    }
}
