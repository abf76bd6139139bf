/*
 * Passes a failure from the view model's domain-state flow to the view model as an error message.
 * invoke builds a fresh handler for each failure, stores the throwable on that copy and runs
 * invokeSuspend on it. The instance that receives invoke keeps its own error field unset.
 */
package com.fenrolin.mobile.client.chat.ixvalia;

import ii.s_2;

import oi.e_2;
import oi.i_2;

import app.functions.q_2;

@e_2(c = "com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaViewModel$domainState$2", f = "ViewIxvaLiaViewModel.kt", l = {}, m = "invokeSuspend")
public final class DomainStateErrorHandler extends i_2 implements q_2 {
    // Set only by invoke on the fresh copy. invokeSuspend reads it without a null check, so it
    // must be assigned before invokeSuspend runs.
    public Throwable error;
    public final ViewIxvaLiaViewModel viewModel;

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        DomainStateErrorHandler domainStateErrorHandler = new DomainStateErrorHandler(this.viewModel, (mi.d_2) continuation);
        domainStateErrorHandler.error = (Throwable) throwable;
        return domainStateErrorHandler.invokeSuspend(s_2.a);
    }

    public DomainStateErrorHandler(ViewIxvaLiaViewModel viewIxvaLiaViewModel, mi.d_2<? super DomainStateErrorHandler> continuation) {
        // The 3 handed to the superclass matches the three arguments that invoke receives.
        super(3, continuation);
        this.viewModel = viewIxvaLiaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m9.a_2.K0(result);
        // Throwable.getMessage may return null, and handleApiException then receives null.
        String message = this.error.getMessage();
        this.viewModel.handleApiException(message);
        return s_2.a;
    }
}
