/*
 * Builds and shows a non-cancelable dialog from the dialog_delete_hide_coach_note layout and
 * reports the user's choice through two callbacks. show inflates the layout and looks up five
 * child views in turn. It builds the AlertDialog only when all of them are present; the first
 * missing view makes it throw NullPointerException naming that view's resource. Each of the three
 * buttons dismisses the dialog before calling back: delete sends false to onConfirm, hide sends
 * true, and cancel calls onCancel.
 */
package app.ixvalia;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;

import androidx.viewbinding.ViewBindings;
import app.chat2.ActionClickListener;
import app.chat2.ChatClickListener;
import app.chat2.MultiActionClickListener2;

public final class HideIxvaLiaDialog {
    public final Context context;
    public final Function1<Boolean, Unit> onConfirm;
    public final Function0<Unit> onCancel;
    /**
     * isLoggedInUser decides whether the delete button is shown. When it is false, the title,
     * message and hide-button texts are replaced with the hide strings.
     */
    public final void show(final boolean isLoggedInUser){
        final Context context=
                this.context;
        final View inflate = LayoutInflater.from(context).
                inflate(
                        R.layout.dialog_delete_hide_coach_note, null, false);
        // id always holds the view about to be looked up, so when a lookup returns null the
        // exception below names exactly that view.
        int id=
                R.id.cancel_button;
        final View m= (Button) ViewBindings.findChildViewById(inflate, R.id.cancel_button);
        if (m != null) {
            id = R.id.delete_button;
            final View m2=
                    (Button) ViewBindings.findChildViewById(inflate, R.id.delete_button);
            if (m2 != null) {
                id = R.id.dialog_detail;
                final AppCompatTextView m3=
                        (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.dialog_detail);
                if (m3 != null) {
                    id = R.id.dialog_title;
                    final AppCompatTextView m4=
                            (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.dialog_title);
                    if (m4!=null) {
                        id = R.id.hide_button;
                        final Button m5=
                                (Button) ViewBindings.findChildViewById(inflate, R.id.hide_button);
                        if (m5 !=null) {
                            // Assumes the layout root is a ConstraintLayout; any other root type
                            // throws ClassCastException here.
                            final ConstraintLayout root =
                                    (ConstraintLayout) inflate;
                            Intrinsics.checkNotNullExpressionValue(root, "dialogBinding.root");
                            // setCancelable(false) stops the back key from closing the dialog, so
                            // the buttons are the way it is closed here.
                            final AlertDialog create= new AlertDialog.Builder(context).setView(root).setCancelable(false).create();
                            create.show();
                            // 0 is View.VISIBLE and 8 is View.GONE, so a user who is not logged in
                            // gets no delete button and no space is left for it.
                            m2.setVisibility(isLoggedInUser ? 0 : 8);
                            // Without delete rights the dialog switches to the hide texts.
                            if (!isLoggedInUser) {
                                final String message;
                                message=
                                        context.getString(R.string.hide_coach_note_title);
                                HeapInternal.suppress_android_widget_TextView_setText(m4, message);
                                HeapInternal.suppress_android_widget_TextView_setText(m3,
                                        context.getString(R.string.hide_coach_note_message));
                                final String text;
                                text=
                                        context.getString(R.string.hide_yes);
                                HeapInternal.suppress_android_widget_TextView_setText(m5, text);
                            }
                            // Each handler dismisses first and then calls back, so callbacks run
                            // with the dialog closed; delete passes false to onConfirm and hide
                            // passes true.
                            m2.setOnClickListener(v -> { create.dismiss(); onConfirm.invoke(Boolean.FALSE); });
                            m5.setOnClickListener(v -> { create.dismiss(); onConfirm.invoke(Boolean.TRUE); });
                            m.setOnClickListener(v -> { create.dismiss(); onCancel.invoke(); });
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if hide_button is absent, id is
        // R.id.hide_button and the message ends with its full resource name.
        final String resourceName=
                inflate.getResources().getResourceName(id);
        string:
        {
            final String s;
            s= "Missing required view with ID: ";
            final String concat=s.concat(resourceName);
            throw new NullPointerException(
                    concat);
        }
    }


    /**
     * Only onCancel is checked for null. The unchecked cast of onConfirm holds because show only
     * ever passes Boolean values to it.
     */
    public HideIxvaLiaDialog(Context context, Function1<? super Boolean, Unit> onConfirm,Function0<Unit> onCancel){
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        this.context=context;
        this.onConfirm=(Function1<Boolean, Unit>) onConfirm;
        this.onCancel=onCancel;
    }


}
