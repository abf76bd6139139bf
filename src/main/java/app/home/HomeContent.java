/*
 * Compose content lambda that draws the sign-up banner with a refresh action bound to the given
 * binding.
 */
package app.home;

import app.avatar.SignUpBanner;
import app.binding.HomeBinding3;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.avatar.ChipCompose;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeContent extends Lambda implements Function2 {
    public final HomeBinding3 $this_HomeContent;

    public HomeContent(HomeBinding3 homeBinding3) {
        super(2);
        this.$this_HomeContent = homeBinding3;
    }

    @Override
    public final Object invoke(Object jVar, Object num) {
        Composer composer = (Composer) jVar;
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((((Number) num).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifier.Companion and 16 go through ChipCompose.paddingAll, and the result then
            // fills the full width with fraction 1f.
            Modifier modifier = SizeKt.fillMaxWidth(ChipCompose.paddingAll(Modifier.Companion, 16), 1f);
            // A fresh RefreshHomeAction over the same binding is created on every composition that
            // is not skipped.
            SignUpBanner.show(new RefreshHomeAction(this.$this_HomeContent), modifier, 0.0f, null, null, composer, 48, 28);
        }
        return Unit.INSTANCE;
    }
}
