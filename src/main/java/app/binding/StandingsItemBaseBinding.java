/*
 * Abstract data-binding base holding a standings row's container, rank text, avatar and name text,
 * plus the TeamContent a subclass binds. The constructor stores the views and reserves no
 * observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.standings.DivisionContent;
import com.fenrolin.mobile.client.ui.CircleAvatarView;

/**
 * Base for standings row bindings. RalreRelItemBinding reads viewModel to fill the rank and
 * the name.
 */
public abstract class StandingsItemBaseBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView rankText;
    public final CircleAvatarView avatar;
    public final TextView nameText;
    /**
     * Assigned through a subclass's setVariable; a null value leaves rank at 0 and the name null
     * when the row is bound.
     */
    public DivisionContent.TeamContent viewModel;

    public StandingsItemBaseBinding(Object bindingComponent, View root, LinearLayout lLayout, TextView textView, CircleAvatarView circleAvatarView, TextView textView2) {
        super(bindingComponent, root, 0);
        this.container = lLayout;
        this.rankText = textView;
        this.avatar = circleAvatarView;
        this.nameText = textView2;
    }
}
