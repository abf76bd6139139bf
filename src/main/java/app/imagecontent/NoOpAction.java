/*
 * A Function0 that does nothing and returns Unit. Its shared INSTANCE is what tapAction returns
 * when no tap actions exist.
 */
package app.imagecontent;

import app.core.Unit;
import app.functions.Function0;
import app.runtime.Lambda;

public final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

}
