/*
 * Kotlin Function1 that shows the fragment's progressBar while its Boolean argument is true, sets
 * it to GONE when the argument is false, and returns Unit.
 */
package app.ixvalia;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.fenrolin.mobile.client.chat.ixvalia.WriteIxvaLiaFragment;

import app.binding.NoteEditBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingIndicatorBinder extends Lambda implements Function1 {
    public LoadingIndicatorBinder(WriteIxvaLiaFragment writeIxvaLiaFragment) {
        // super(1) gives the Lambda an arity of one argument.
        super(1);
        this.fragment = writeIxvaLiaFragment;
    }

    @Override
    public final Object invoke(final Object p0) {
        final Boolean b = (Boolean) p0;
        final int defaultMode = WriteIxvaLiaFragment.DEFAULT_MODE;
        View v = ((NoteEditBinding) this.fragment.getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(v, "binding.progress");

        // The flag is checked for null before it is unboxed. Below, 0 is View.VISIBLE and 8 is
        // View.GONE.
        Intrinsics.checkNotNullExpressionValue(b, "isLoading");
        v.setVisibility(b ? 0 : 8);
        return Unit.INSTANCE;
    }

    public final WriteIxvaLiaFragment fragment;
}
