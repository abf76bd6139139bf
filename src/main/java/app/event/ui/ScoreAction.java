/*
 * Maps each score action, Add or Edit, to the drawable resource id its buttons display.
 */
package app.event.ui;

import com.fenrolin.mobile.client.R;

public enum ScoreAction {
    Add(R.drawable.ic_add_score),
    Edit(R.drawable.ic_edit_score);
    
    private final int drawableRes;

    ScoreAction(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }
}
