/*
 * Extension helpers that fill create-event fields, avatars, buttons and text views. Each takes the
 * view as its first argument, checks it is non-null and writes straight to it. setHtmlText and
 * setTintFromAttr leave the view unchanged when a resource lookup throws
 * Resources.NotFoundException.
 */
package app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.binding.callback.FieldClickListener;
import app.heap.HeapUtils;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel;
import com.fenrolin.mobile.client.ui.CircleAvatarView;
import com.fenrolin.mobile.client.util.WidgetCreateEventField;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    /**
     * extraValue is not checked and may be null; the values go to the widget with the title first
     * and the icon last.
     */
    public static final void bindCreateEventField(WidgetCreateEventField widgetCreateEventField, String titleRes, String value, boolean hasExtraValue, String extraValue, Drawable iconRes) {
        Intrinsics.checkNotNullParameter(widgetCreateEventField, "<this>");
        Intrinsics.checkNotNullParameter(titleRes, "titleRes");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(iconRes, "iconRes");
        widgetCreateEventField.setOptionTitle(titleRes);
        widgetCreateEventField.setValue(value);
        widgetCreateEventField.setExtraValue(extraValue);
        widgetCreateEventField.setHasExtraValue(hasExtraValue);
        widgetCreateEventField.setIconSrc(iconRes);
    }

    /**
     * Shows the logo when logoUrl is present and passes the placeholder check, and otherwise shows
     * the name's initials. A null URL reaches the second check with logoUrl still null. A
     * placeholder key sets the initials in the first branch and skips the second, because logoUrl
     * stays non-null.
     */
    public static final void bindEventOption(CircleAvatarView circleAvatarView, EventOptionItemModel item) {
        Intrinsics.checkNotNullParameter(circleAvatarView, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        String logoUrl = item.getLogoUrl();
        if (logoUrl != null) {
            if (HeapUtils.isNotPlaceholderKey(logoUrl)) {
                circleAvatarView.loadUrl(logoUrl);
            } else {
                circleAvatarView.setInitials(HeapUtils.initials(item.getName()));
            }
        } else {
            logoUrl = null;
        }
        if (logoUrl == null) {
            circleAvatarView.setInitials(HeapUtils.initials(item.getName()));
        }
    }

    public static final void setEnabledWithAlpha(Button button, boolean enabled) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        button.setEnabled(enabled);
        // A disabled button is dimmed to 70% opacity but stays visible.
        button.setAlpha(enabled ? 1.0f : 0.7f);
    }

    public static final void setFirstClickListener(WidgetCreateEventField widgetCreateEventField, final FieldClickListener runnable) {
        Intrinsics.checkNotNullParameter(widgetCreateEventField, "<this>");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // Replaces any earlier listener on this target; each click calls the runnable without
        // passing the view.
        widgetCreateEventField.getBinding().firstClickTarget.setOnClickListener(v -> runnable.invoke());
    }

    public static final void setHtmlText(TextView textView, Integer stringRes, String argument) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        CharSequence text = "";
        try {
            if (stringRes != null) {
                int intValue = stringRes.intValue();
                // A missing argument is formatted as empty text rather than "null".
                if (argument == null) {
                    argument = "";
                }
                // getString throws Resources.NotFoundException for an unknown id before setText
                // runs, so the catch leaves the old text in place.
                Spanned spanned = Html.fromHtml(textView.getContext().getString(intValue, argument));
                if (spanned != null) {
                    text = spanned;
                }
            }
            // With a null stringRes the text stays "", so the view is cleared.
            HeapInternal.suppress_android_widget_TextView_setText(textView, text);
        } catch (Resources.NotFoundException ignored) {
        }
    }

    public static final void setSecondClickListener(WidgetCreateEventField widgetCreateEventField, final FieldClickListener runnable) {
        Intrinsics.checkNotNullParameter(widgetCreateEventField, "<this>");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // Works the same as setFirstClickListener, but on the second click target.
        widgetCreateEventField.getBinding().secondClickTarget.setOnClickListener(v -> runnable.invoke());
    }

    public static final void setTintFromAttr(TextView textView, Integer colorRes) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // A null colorRes leaves the background tint as it was.
        if (colorRes != null) {
            try {
                colorRes.intValue();
                // The tint list has a single entry, for the enabled state. colorRes is read with
                // ContextCompat.getColor, so it must be a color resource id.
                int[][] states = {{android.R.attr.state_enabled}};
                int[] colors = new int[1];
                Context context = textView.getContext();
                colors[0] = androidx.core.content.ContextCompat.getColor(context, colorRes.intValue());
                textView.setBackgroundTintList(new ColorStateList(states, colors));
            } catch (Resources.NotFoundException ignored) {
            }
        }
    }

    // Written from its caller (EventTypeBindingImpl): the string resource's text, formatted with the
    // argument when one is given; a null id clears the text.
    public static final void setTextResource(TextView textView, Integer stringRes, String argument) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setText(stringRes == null ? "" : argument == null ? textView.getContext().getString(stringRes) : textView.getContext().getString(stringRes, argument));
    }

    public static final void setVisibleOrGone(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view takes no layout space.
        view.setVisibility(visible ? 0 : 8);
    }
}
