package com.fenrolin.mobile.client.login;

import ii.s_2;

import coroutine.context.d_2;

import oi.e_2;
import oi.i_2;

import app.functions.p_2;

@e_2(c = "com.fenrolin.mobile.client.login.LoginViewModel$2", f = "LoginViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoginViewModelSuspendLambda extends i_2 implements p_2 {
    public Object result;
    public final LoginViewModel viewModel;

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        // Each invocation makes a fresh copy through create() and runs it at once, so copies never
        // share a state value.
        return ((LoginViewModelSuspendLambda) create((LoginViewModel.UiState) uiState, (d_2) continuation)).invokeSuspend(s_2.a);
    }

    public LoginViewModelSuspendLambda(LoginViewModel loginViewModel, d_2<? super LoginViewModelSuspendLambda> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final d_2<s_2> create(Object obj, d_2<?> continuation) {
        LoginViewModelSuspendLambda loginViewModelSuspendLambda = new LoginViewModelSuspendLambda(this.viewModel, (d_2) continuation);
        // The emitted UiState is kept on the new copy, not on the original, which has no state
        // value.
        loginViewModelSuspendLambda.result = obj;
        return (d_2<s_2>) (d_2) loginViewModelSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m9.a_2.K0(obj);
        LoginViewModel.UiState uiState = (LoginViewModel.UiState) this.result;
        // Every emitted state pushes username and then password to the action handler, even when
        // neither changed.
        this.viewModel.actionHandler.updateUsername(uiState.username);
        this.viewModel.actionHandler.updatePassword(uiState.password);
        return s_2.a;
    }
}
