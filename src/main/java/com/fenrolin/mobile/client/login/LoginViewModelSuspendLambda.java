/*
 * A coroutine body that takes a login UI state and copies its username and password into the view
 * model's action handler. Each invoke() builds a fresh instance through create(), which stores the
 * state in result, and then runs invokeSuspend(). invokeSuspend() completes without suspending and
 * returns Unit.
 */
package com.fenrolin.mobile.client.login;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.fenrolin.mobile.client.login.LoginViewModel$2", f = "LoginViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoginViewModelSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the UiState passed to create() until invokeSuspend() reads it.
    public Object result;
    public final LoginViewModel viewModel;

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((LoginViewModelSuspendLambda) (Object) create((LoginViewModel.UiState) uiState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public LoginViewModelSuspendLambda(LoginViewModel loginViewModel, Continuation<? super LoginViewModelSuspendLambda> continuation) {
        // Arity 2 matches Function2, whose two arguments are the state and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LoginViewModelSuspendLambda loginViewModelSuspendLambda = new LoginViewModelSuspendLambda(this.viewModel, (Continuation) continuation);
        loginViewModelSuspendLambda.result = obj;
        return (Continuation<Unit>) (Continuation) loginViewModelSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when a failed result is passed in, but invoke() always passes Unit, so that
        // path is never taken from there.
        ResultKt.throwOnFailure(obj);
        LoginViewModel.UiState uiState = (LoginViewModel.UiState) this.result;
        this.viewModel.actionHandler.updateUsername(uiState.getUsername());
        this.viewModel.actionHandler.updatePassword(uiState.getPassword());
        return Unit.INSTANCE;
    }
}
