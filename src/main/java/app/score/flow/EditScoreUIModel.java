/*
 * Holds the immutable UI state of the score editor and builds modified copies from a bit mask.
 * Every constructor funnels into the six-argument one, and copy chooses each property either from
 * the original or from its arguments. equals and hashCode cover all six properties, so two states
 * compare equal field by field.
 */
package app.score.flow;

import editscore.EditScoreItemModel;

import kotlin.jvm.internal.Intrinsics;

public final class EditScoreUIModel {
  public final boolean showTitle;
  public final boolean enableSubmit;
  public final int type;
  public final String score;
  public final EditScoreItemModel selectedItem;
  public final boolean didSubmitBefore;

  public EditScoreUIModel() {
    // The int argument is ignored, so this equals the default-valued model.
    this(0);
  }

  /** Builds the model with the default value of every property. */
  public EditScoreUIModel(int defaults) {
    // The defaults are no title, submit disabled, type 2, no score, no selected item, and not
    // submitted before.
    this(false, false, 2, null, null, false);
  }

  public EditScoreUIModel(boolean showTitle, boolean enableSubmit, int type, String score, EditScoreItemModel selectedItem, boolean didSubmitBefore) {
    this.showTitle = showTitle;
    this.enableSubmit = enableSubmit;
    this.type = type;
    this.score = score;
    this.selectedItem = selectedItem;
    this.didSubmitBefore = didSubmitBefore;
  }

  /**
   * Copies {@code original}. A set bit in {@code mask} keeps the original's value of that property;
   * otherwise the given value is used, and score and selected item are cleared.
   */
  public static EditScoreUIModel copy(EditScoreUIModel original, boolean showTitle, 
                                      boolean enableSubmit, int type, boolean didSubmitBefore, int mask) {
    // The bits follow property order: 1 showTitle, 2 enableSubmit, 4 type, 8 score, 16
    // selectedItem, 32 didSubmitBefore.
    boolean newShowTitle = (mask & 1) != 0 ? original.showTitle : showTitle;
    boolean newEnableSubmit = (mask & 2) == 0 ? enableSubmit : original.enableSubmit;
    int newType = (mask & 4) == 0 ? type : original.type;
    // Score and selected item have no parameter, so a clear bit 8 or 16 drops them to null.
    String newScore = (mask & 8) != 0 ? original.score : null;
    EditScoreItemModel newSelectedItem = (mask & 16) != 0 ? original.selectedItem : null;
    boolean newDidSubmitBefore = (mask & 32) == 0 ? didSubmitBefore : original.didSubmitBefore;
    // Example: a mask of 56 (8+16+32) keeps score, selected item and didSubmitBefore from the
    // original and takes showTitle, enableSubmit and type from the arguments. A mask of 0 takes
    // all three flags and the type from the arguments and clears score and item.
    return new EditScoreUIModel(newShowTitle, newEnableSubmit, newType, newScore, newSelectedItem, newDidSubmitBefore);
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("EditScoreUIModel(showTitle=");
    stringBuilder.append(this.showTitle);
    stringBuilder.append(", enableSubmit=");
    stringBuilder.append(this.enableSubmit);
    stringBuilder.append(", type=");
    stringBuilder.append(this.type);
    stringBuilder.append(", score=");
    stringBuilder.append(this.score);
    stringBuilder.append(", selectedItem=");
    stringBuilder.append(this.selectedItem);
    stringBuilder.append(", didSubmitBefore=");
    stringBuilder.append(this.didSubmitBefore);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EditScoreUIModel)) {
      return false;
    }
    EditScoreUIModel otherModel = (EditScoreUIModel)other;
    if (this.showTitle != otherModel.showTitle) {
      return false;
    }
    else if (this.enableSubmit != otherModel.enableSubmit) {
      return false;
    }
    else if (this.type != otherModel.type) {
      return false;
    }
    else if (!Intrinsics.areEqual(this.score, otherModel.score)) {
      return false;
    }
    else if (!Intrinsics.areEqual(this.selectedItem, otherModel.selectedItem)) {
      return false;
    }
    else {
      return this.didSubmitBefore == otherModel.didSubmitBefore;
    }
  }

  @Override
  public int hashCode() {
    int result = showTitle ? 1 : 0;
    result = result * 31 + (enableSubmit ? 1 : 0);
    // This line and the next three give the same result as folding h = 31*h + field over the six
    // properties in declaration order, with a null counted as 0 and booleans as 1 or 0.
    result = (result * 31 + Integer.hashCode(type)) * 31;
    result = 31 * (result + (score == null ? 0 : score.hashCode()));
    result = 31 * (result + (selectedItem == null ? 0 : selectedItem.hashCode()));
    return result + (didSubmitBefore ? 1 : 0);
  }
}
