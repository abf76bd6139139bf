/*
 * A titled group of DivisionContent entries, compared by title and by list contents.
 */
package app.standings;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DivisionUiModel {
    public final List<DivisionContent> standings;
    public final String title;

    /**
     * No null checks are made here, but hashCode dereferences both title and standings, so callers
     * must pass non-null values.
     */
    public DivisionUiModel(String title, ArrayList standings) {
        this.title = title;
        this.standings = standings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DivisionUiModel)) {
            return false;
        }
        DivisionUiModel divisionUiModel = (DivisionUiModel) obj;
        // List equality is element by element, and DivisionContent variants use identity equality,
        // so two models match only when they hold the same content objects in the same order.
        return Intrinsics.areEqual(this.title, divisionUiModel.title) && Intrinsics.areEqual(this.standings, divisionUiModel.standings);
    }

    @Override
    public final int hashCode() {
        // Title hash times 31 plus the list's hash, for example title hash 2 and list hash 7 give
        // 69.
        return this.standings.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DivisionUIModel(title=");
        builder.append(this.title);
        builder.append(", standings=");
        return builder.append(this.standings).append(')').toString();
    }
}
