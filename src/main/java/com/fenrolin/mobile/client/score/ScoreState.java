/*
 * States of the score screen: Loaded carries a non-null list of EditScoreItemModel rows, while
 * Loading and Empty2 are shared singletons, so callers can tell them apart by instanceof or
 * identity.
 */
package com.fenrolin.mobile.client.score;

import editscore.EditScoreItemModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScoreState {

    public static final class Loaded extends ScoreState {
        public Loaded(ArrayList items) {
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        public final List<EditScoreItemModel> items;
    }

    public static final class Loading extends ScoreState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Empty2 extends ScoreState {
        public static final Empty2 INSTANCE = new Empty2();
    }
}
