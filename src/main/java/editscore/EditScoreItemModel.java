/*
 * Holds one immutable row of a score-editing list: a team's display data, a selection flag, score
 * text, and optional winner and team-type values. Equality is by value across all nine fields, and
 * equals, hashCode and toString all cover that same set. Changes are made by building a new
 * instance through copy, whose mask chooses which fields carry over.
 */
package editscore;

import com.fenrolin.mobile.data.entity.Team;
import kotlin.jvm.internal.Intrinsics;

public final class EditScoreItemModel {
    public final int id;
    public final String logoUrl;
    public final String name;
    public final int type;
    public final boolean isSelected;
    public final Team team;
    public final String score;
    public final Boolean isWinner;
    public final Integer teamType;

    // Each set bit in mask keeps that field from model; a clear bit takes the given value, or 0/null.
    public static EditScoreItemModel copy(EditScoreItemModel model, int type, boolean isSelected, String score, int mask) {
        // Example: mask 0x1BF has every bit set except 0x40, so the result keeps all fields of
        // model but takes the given score. Clearing bit 2 or 4 yields a null logoUrl or name,
        // which the constructor then rejects.
        int id = (mask & 1) != 0 ? model.id : 0;
        String logoUrl = (mask & 2) != 0 ? model.logoUrl : null;
        String name = (mask & 4) != 0 ? model.name : null;
        int newType = (mask & 8) != 0 ? model.type : type;
        boolean newIsSelected = (mask & 0x10) != 0 ? model.isSelected : isSelected;
        Team team = (mask & 0x20) != 0 ? model.team : null;
        String newScore = (mask & 0x40) != 0 ? model.score : score;
        Boolean isWinner = (mask & 0x80) != 0 ? model.isWinner : null;
        Integer teamType = (mask & 0x100) != 0 ? model.teamType : null;
        return new EditScoreItemModel(id, logoUrl, name, newType, newIsSelected, team, newScore, isWinner, teamType);
    }

    public EditScoreItemModel(int id, String logoUrl, String name, int type, boolean isSelected, Team team,
            String score, Boolean isWinner, Integer teamType) {
        // logoUrl, name and score must be non-null; otherwise checkNotNullParameter throws, naming
        // the parameter. team, isWinner and teamType may be null.
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(score, "score");
        this.id = id;
        this.logoUrl = logoUrl;
        this.name = name;
        this.type = type;
        this.isSelected = isSelected;
        this.team = team;
        this.score = score;
        this.isWinner = isWinner;
        this.teamType = teamType;
    }

    /**
     * Leaves isWinner as Boolean.FALSE rather than null, so models built here never compare equal
     * to ones whose isWinner is null.
     */
    public EditScoreItemModel(int id, String logoUrl, String name, int type, boolean isSelected, Team team,
            String score, Integer teamType) {
        this(id, logoUrl, name, type, isSelected, team, score, Boolean.FALSE, teamType);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null team, isWinner
        // or teamType as 0. For example, id 1 contributes 31 before logoUrl is added. This matches
        // equals, which checks the same nine fields.
        int result = Integer.hashCode(id) * 31;
        result = (result + logoUrl.hashCode()) * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + Integer.hashCode(type)) * 31;
        result = (result + (isSelected ? 1 : 0)) * 31;
        result = (result + (team == null ? 0 : team.hashCode())) * 31;
        result = (result + score.hashCode()) * 31;
        result = (result + (isWinner == null ? 0 : isWinner.hashCode())) * 31;
        return result + (teamType != null ? teamType.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object o) {
        // Compares fields in the same order as hashCode. Intrinsics.areEqual treats two nulls as
        // equal, so two models with null team and teamType can still match.
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditScoreItemModel)) {
            return false;
        }
        EditScoreItemModel other = (EditScoreItemModel) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(logoUrl, other.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (isSelected != other.isSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(team, other.team)) {
            return false;
        }
        if (!Intrinsics.areEqual(score, other.score)) {
            return false;
        }
        if (!Intrinsics.areEqual(isWinner, other.isWinner)) {
            return false;
        }
        if (!Intrinsics.areEqual(teamType, other.teamType)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Prints every field, including the nullable ones, which appear as "null".
        return "EditScoreItemModel(id=" + id + ", logoUrl=" + logoUrl + ", name=" + name + ", type=" + type
                + ", isSelected=" + isSelected + ", team=" + team + ", score=" + score + ", isWinner=" + isWinner
                + ", teamType=" + teamType + ")";
    }
}
