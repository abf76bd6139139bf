/*
 * Zero-argument action that makes the fragment's host activity handle a back press.
 * requireActivity throws if the fragment is detached when the action runs.
 */
package com.fenrolin.mobile.client.chat.ixvalia;

import ii.s_2;

import app.functions.a_2;

import vi.k_2;

public final class ViewIxvaLiaBackAction extends k_2 implements a_2 {
    public final ViewIxvaLiaFragment fragment;

    public ViewIxvaLiaBackAction(ViewIxvaLiaFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.requireActivity().onBackPressed();
        return s_2.a;
    }
}
