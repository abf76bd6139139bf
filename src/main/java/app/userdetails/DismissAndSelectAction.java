/*
 * Click callback for a site choice: it closes the dialog, then hands the chosen position to the
 * fragment's selectSite.
 */
package app.userdetails;

import android.app.AlertDialog;

import app.functions.Function1;

import com.fenrolin.mobile.client.userdetails.UserDetailsFragment;

public final class DismissAndSelectAction extends vi.k_2 implements Function1 {
    public final AlertDialog dialog;
    public final UserDetailsFragment fragment;

    public DismissAndSelectAction(AlertDialog dialog, UserDetailsFragment fragment) {
        super(1);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ii.j_2 it = (ii.j_2) p1;
        vi.i_2.f(it, "it");
        this.dialog.dismiss();
        // Field a of the argument is cast without a check, so any non-Integer value there fails
        // with ClassCastException.
        Integer position = (Integer) it.a;
        // 读取静态字段，结果未使用
        int noIndex = UserDetailsFragment.NO_INDEX;
        this.fragment.selectSite(position);
        return ii.s_2.a;
    }
}
