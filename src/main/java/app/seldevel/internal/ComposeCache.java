/*
 * Builds an a_2 once, at class load, from ContentLambda.instance and keeps it in a static field.
 */
package app.seldevel.internal;

import s0.a_2;
import s0.b_2;

public final class ComposeCache {

    public static final a_2 contentLambda = b_2.c(-485389067, ContentLambda.instance, false);
}
