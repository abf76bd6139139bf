/*
 * Renders a list of RSVPs in one of two modes, chosen by showRsvp. When showRsvp is true,
 * showRsvpList keeps only the editable items and passes them to showUpcomingRsvps. That method
 * stacks one editor row per item in a column, puts dividers between the rows, and adds a note
 * button once any item has an answer. When showRsvp is false, every item is turned into a
 * read-only summary, remembered while the input list is unchanged, and passed to
 * showRsvpSummaries, which shows one chip per summary in a row. Each of the three composables
 * registers a restart lambda, so it can be re-run alone with its last arguments.
 */
package app.event.ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposablesKt;

import androidx.compose.ui.Alignment;

import app.avatar.ChipComposables;
import app.avatar.ChipPaddings;
import app.avatar.ShortChipData;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.rsvp2.RsvpChoice;
import app.rsvp2.RsvpEditorKt;
import app.rsvp2.RsvpItem;
import app.rsvp2.RsvpStatus;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.collections.CollectionsKt;


import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.TextStyle;

public final class RsvpListKt {
   public static final void showRsvpList(final List<? extends RsvpItem> userRsvpList, final boolean showRsvp, final Function2<? super Integer, ? super RsvpChoice, Unit> onUpcomingRsvpSelection, final Function0<Unit> onClickAmendRsvpNote, Modifier modifier, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(userRsvpList, "userRsvpList");
      Intrinsics.checkNotNullParameter(onUpcomingRsvpSelection, "onUpcomingRsvpSelection");
      Intrinsics.checkNotNullParameter(onClickAmendRsvpNote, "onClickAmendRsvpNote");
      Composer $composer2 = $composer.startRestartGroup(1119708851);
      // Bit 16 of $default marks the fifth parameter, modifier, as omitted; the empty
      // Modifier.Companion is then used, and this resolved value is also what the restart lambda
      // passes back later.
      Modifier modifier3 = ($default & 16) != 0 ? Modifier.Companion : modifier;
      if (showRsvp) {
         $composer2.startReplaceableGroup(343827683);
         // Only EditableRsvp entries are kept, so NotEditableRsvp items never appear in this mode;
         // if none are editable, the column is still emitted but stays empty.
         ArrayList<Object> editableRsvps = new ArrayList<>();

         for(Object element : userRsvpList) {
            if (element instanceof RsvpItem.EditableRsvp) {
               editableRsvps.add(element);
            }
         }

         // Change flags use three bits per parameter, starting at bit 1. Shifting right by three
         // drops the showRsvp slot, which showUpcomingRsvps does not take, so
         // onUpcomingRsvpSelection moves from bits 7 to 9 into bits 4 to 6 (0x70), and the later
         // slots follow the same way. The list slot is replaced with the constant 8.
         int shiftedChanged = $changed >> 3;
         showUpcomingRsvps((List)editableRsvps, onUpcomingRsvpSelection, onClickAmendRsvpNote, modifier3, $composer2, shiftedChanged & 0x70 | 8 | shiftedChanged & 0x380 | shiftedChanged & 0x1c00, 0);
      } else {
         $composer2.startReplaceableGroup(343828014);
         $composer2.startReplaceableGroup(1157296644);
         // The mapping is rebuilt only when the composer reports the list argument as changed or
         // when nothing has been stored yet; otherwise the summaries from the previous pass are
         // reused.
         boolean invalid = $composer2.changed(userRsvpList);
         Object summaries = $composer2.rememberedValue();
         if (invalid || summaries == Composer.Companion.getEmpty()) {
            // The list is presized to the input's size, or to 10 when the input is not a
            // Collection.
            ArrayList<RsvpItem.NotEditableRsvp> mappedRsvps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userRsvpList, 10));
            summaries = mappedRsvps;

            for(RsvpItem it : userRsvpList) {
               RsvpItem.NotEditableRsvp summary;
               // NotEditableRsvp entries pass through unchanged and EditableRsvp entries are
               // converted; any other RsvpItem subtype throws NoWhenBranchMatchedException.
               if (it instanceof RsvpItem.NotEditableRsvp) {
                  summary = (RsvpItem.NotEditableRsvp)it;
               } else {
                  if (!(it instanceof RsvpItem.EditableRsvp)) {
                     throw new NoWhenBranchMatchedException();
                  }

                  int userId = it.getUserId();
                  String userName = it.getUserName();
                  RsvpItem.EditableRsvp editable = (RsvpItem.EditableRsvp)it;
                  RsvpStatus status;
                  // Maps None to NoResponse, Yes to Attending, No to NotAttending and Maybe to
                  // MaybeAttending; for example, an editable item answered Maybe for user 7
                  // becomes NotEditableRsvp(MaybeAttending, 7, its userName).
                  switch (editable.rsvp) {
                     case None:
                        status = RsvpStatus.NoResponse;
                        break;
                     case Yes:
                        status = RsvpStatus.Attending;
                        break;
                     case No:
                        status = RsvpStatus.NotAttending;
                        break;
                     case Maybe:
                        status = RsvpStatus.MaybeAttending;
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }

                  summary = new RsvpItem.NotEditableRsvp(status, userId, userName);
               }

               mappedRsvps.add(summary);
            }

            // Stores the result so that a later recomposition with the same list skips the
            // mapping.
            $composer2.updateRememberedValue(summaries);
         }

         $composer2.endReplaceableGroup();
         // $changed >> 9 & 0x70 moves the modifier slot from bits 13 to 15 into bits 4 to 6, which
         // is the second parameter of showRsvpSummaries; the list slot again gets the constant 8.
         showRsvpSummaries((List)summaries, modifier3, $composer2, $changed >> 9 & 0x70 | 8, 0);
      }

      // Closes the replaceable group that either branch opened first, so each branch must leave
      // exactly one group open at this point.
      $composer2.endReplaceableGroup();
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // Re-runs this composable with the same arguments when its scope is invalidated.
         final class Restarter extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object forceArg) {
               Composer restartComposer = (Composer)composerArg;
               ((Number)forceArg).intValue();
               // Sets the force bit 1 in $changed and runs it through updateChangedFlags, then
               // passes the already resolved modifier3 together with the original $default.
               RsvpListKt.showRsvpList(userRsvpList, showRsvp, onUpcomingRsvpSelection, onClickAmendRsvpNote, modifier3, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
               return Unit.INSTANCE;
            }

            public Restarter() {
               super(2);
            }
         }
         scope.updateScope(new Restarter());
      }

   }

   /**
    * Lays out editable RSVPs in a Column with spacing from spacedByDp(8): one RsvpEditor per item,
    * a divider between neighbouring rows, and an optional note button at the end. A choice is
    * reported through onUpcomingRsvpSelection with the row's user id, and the note button calls
    * onClickAmendRsvpNote.
    */
   public static final void showUpcomingRsvps(final List<RsvpItem.EditableRsvp> userRsvpList, final Function2<? super Integer, ? super RsvpChoice, Unit> onUpcomingRsvpSelection, final Function0<Unit> onClickAmendRsvpNote, Modifier modifier, Composer $composer, final int $changed, final int $default) {
      Composer $composer2 = $composer.startRestartGroup(942540563);
      Modifier companionModifier = Modifier.Companion;
      // Bit 8 of $default marks the fourth parameter, modifier, as omitted; companionModifier is
      // kept separately because the rows build their own modifiers from it.
      Modifier modifier4 = ($default & 8) != 0 ? companionModifier : modifier;
      Arrangement.HorizontalOrVertical verticalArrangement = CardCompose.spacedByDp(8);
      $composer2.startReplaceableGroup(-483455358);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), $composer2, 0);
      $composer2.startReplaceableGroup(-1323940314);
      int keyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
      CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion.getClass();
      Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
      Function3 skippableContent = LayoutKt.materializerOf(modifier4);
      // This expression gives 6 for every $changed. The kept bits end up at 13 to 15, which the
      // 0x1c00 mask clears, so materialize below receives 6 >> 3 & 0x70, which is 0.
      int materializedChanged = (($changed >> 9 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
      // Emitting a layout node needs an Applier; without one, invalidApplier is called and the
      // method does not continue.
      if (!($composer2.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
         throw null;
      }

      $composer2.startReusableNode();
      // A layout node is created only while inserting; on later passes the existing node is
      // reused, and only the setters below refresh it.
      if ($composer2.getInserting()) {
         $composer2.createNode(factory);
      } else {
         $composer2.useNode();
      }

      CardCompose.setNode($composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      CardCompose.setNode($composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The composite key hash is written to the node only when inserting or when it differs from
      // the value remembered on the last pass.
      if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), keyHash)) {
         $composer2.updateRememberedValue(keyHash); $composer2.apply(keyHash, setKeyHash);
      }

      CardCompose.materialize(skippableContent, $composer2, materializedChanged >> 3 & 0x70);
      $composer2.startReplaceableGroup(2058660585);
      $composer2.startReplaceableGroup(-1036524698);
      Iterable<RsvpItem.EditableRsvp> rsvps = userRsvpList;
      int index = 0;

      // The index is counted by hand next to the for-each loop; if it ever wrapped past the
      // largest int into negative values, throwIndexOverflow is raised.
      for(RsvpItem.EditableRsvp rsvpItem : rsvps) {
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         // Each row fills the full width and is built from Modifier.Companion, not from the
         // column's modifier.
         Modifier rowModifier = SizeKt.fillMaxWidth(companionModifier, 1.0F);
         // Captures the current row's item, so a choice reports that item's userId with the chosen
         // value; for example, picking Yes on the row of user 42 calls onUpcomingRsvpSelection(42,
         // Yes).
         final class SelectionHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object selectionArg) {
               RsvpChoice selection = (RsvpChoice)selectionArg;
               Intrinsics.checkNotNullParameter(selection, "selection");
               Integer userId = rsvpItem.userId;
               onUpcomingRsvpSelection.invoke(userId, selection);
               return Unit.INSTANCE;
            }

            public SelectionHandler() {
               super(1);
            }
         }
         // A new SelectionHandler is created on every pass rather than remembered.
         RsvpEditorKt.RsvpEditor(rsvpItem.userName, rsvpItem.rsvp, new SelectionHandler(), rowModifier, $composer2, 3072, 0);
         // Dividers go only between rows and never after the last index, so three rows get two
         // dividers and a single row gets none.
         if (index != CollectionsKt.getLastIndex(userRsvpList)) {
            CardCompose.Divider(null, 0L, 0.0F, 0.0F, $composer2, 0, 15);
         }

         index = nextIndex;
      }

      $composer2.endReplaceableGroup();
      $composer2.startReplaceableGroup(619223505);
      // The note button only shows once at least one RSVP has an answer.
      boolean anyAnswered = false;
      // The emptiness check skips the scan for an empty Collection; an Iterable that is not a
      // Collection is always scanned.
      if (!(rsvps instanceof Collection) || !((Collection<?>)rsvps).isEmpty()) {
         for(RsvpItem.EditableRsvp rsvpItem : rsvps) {
            if (rsvpItem.rsvp != RsvpChoice.None) {
               anyAnswered = true;
               break;
            }
         }
      }

      if (anyAnswered) {
         // This divider separates the last editor row from the note button.
         CardCompose.Divider(null, 0L, 0.0F, 0.0F, $composer2, 0, 15);
         Integer note = com.fenrolin.mobile.client.R.drawable.rsvp_feed_note;
         // Collects the items that already carry a note; its size only chooses the wording below.
         ArrayList<RsvpItem.EditableRsvp> rsvpsWithNote = new ArrayList<>();

         for(RsvpItem.EditableRsvp rsvpItem : rsvps) {
            if (rsvpItem.hasNote) {
               rsvpsWithNote.add(rsvpItem);
            }
         }

         int paramId;
         // The add-note plural is used when no item has a note, and the edit-note plural as soon
         // as any item has one; for example, three answered items with one note select the edit
         // wording.
         if (rsvpsWithNote.size() == 0) {
            $composer2.startReplaceableGroup(-1036523918);
            paramId = com.fenrolin.mobile.client.R.plurals.rsvp_feed_upcoming_add_note;
         } else {
            $composer2.startReplaceableGroup(-1036523727);
            paramId = com.fenrolin.mobile.client.R.plurals.rsvp_feed_upcoming_edit_note;
         }

         // The plural quantity is the total number of editable items, not the number with notes;
         // the replaceable group opened by either branch is closed right after.
         String noteText = StringResources_androidKt.pluralStringResource(paramId, userRsvpList.size(), $composer2, 0);
         $composer2.endReplaceableGroup();
         // A click goes straight to onClickAmendRsvpNote; bits 7 to 9 of $changed, which hold that
         // callback's slot, are passed through.
         IconTextButtonKt.IconTextButton(note, noteText, onClickAmendRsvpNote, null, false, 0L, $composer2, $changed & 0x380, 56);
      }

      $composer2.endReplaceableGroup();
      // Ends the column's layout node and its groups, which were opened before the rows.
      CardCompose.endLayout($composer2);
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final class Restarter extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object forceArg) {
               Composer restartComposer = (Composer)composerArg;
               ((Number)forceArg).intValue();
               // The restart passes the resolved modifier4 back together with the original
               // $default.
               RsvpListKt.showUpcomingRsvps(userRsvpList, onUpcomingRsvpSelection, onClickAmendRsvpNote, modifier4, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
               return Unit.INSTANCE;
            }

            public Restarter() {
               super(2);
            }
         }
         scope.updateScope(new Restarter());
      }

   }

   /**
    * Shows each read-only RSVP as a chip inside one ChipRow, placed in a column with spacing from
    * spacedByDp(8); each chip's label is the status's label resource formatted with the user's
    * name.
    */
   public static final void showRsvpSummaries(final List<RsvpItem.NotEditableRsvp> rsvpList, Modifier modifier, Composer $composer, final int $changed, final int $default) {
      Composer $composer2 = $composer.startRestartGroup(-2116911358);
      // Bit 2 of $default marks modifier as omitted, and Modifier.Companion is used instead.
      Modifier modifier2 = ($default & 2) != 0 ? Modifier.Companion : modifier;
      Arrangement.HorizontalOrVertical verticalArrangement = CardCompose.spacedByDp(8);
      $composer2.startReplaceableGroup(-483455358);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), $composer2, 0);
      $composer2.startReplaceableGroup(-1323940314);
      int keyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
      CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion.getClass();
      Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
      Function3 skippableContent = LayoutKt.materializerOf(modifier2);
      // As in showUpcomingRsvps, this gives 6 for any $changed, so materialize receives 0.
      int materializedChanged = (($changed >> 3 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
      if (!($composer2.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
         throw null;
      }

      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
         $composer2.createNode(factory);
      } else {
         $composer2.useNode();
      }

      CardCompose.setNode($composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      CardCompose.setNode($composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), keyHash)) {
         $composer2.updateRememberedValue(keyHash); $composer2.apply(keyHash, setKeyHash);
      }

      CardCompose.materialize(skippableContent, $composer2, materializedChanged >> 3 & 0x70);
      $composer2.startReplaceableGroup(2058660585);
      $composer2.startReplaceableGroup(-1565724564);
      Iterable<RsvpItem.NotEditableRsvp> summaries = rsvpList;
      // One chip is built per summary, in list order; an empty list produces an empty chip row.
      ArrayList<ShortChipData> chips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(summaries, 10));

      for(RsvpItem.NotEditableRsvp summary : summaries) {
         int labelRes = summary.rsvp.getLabelRes();
         Object[] formatArgs = new Object[1];
         String userName = summary.userName;
         // Fails with an exception when userName is null, before any truncation.
         Intrinsics.checkNotNullParameter(userName, "<this>");
         // Long names are cut to ten characters followed by an ellipsis.
         if (userName.length() > 10) {
            userName = StringsKt.take(userName, 10).concat("\u2026");
         }

         // For example, a 13-character name becomes its first 10 characters plus the ellipsis, and
         // a name of exactly 10 characters stays whole; the result is the only format argument of
         // the label resource.
         formatArgs[0] = userName;
         String label = StringResources_androidKt.stringResource(labelRes, formatArgs, $composer2, 0);
         int labelSize = EventTextStyles.$stable;
         TextStyle baseStyle = EventTextStyles.subtitleStyle();
         // Every chip shares the same recoloured subtitle style, tint and padding8; only the label
         // text differs from chip to chip.
         TextStyle labelStyle = CardCompose.withColor(baseStyle, ColorKt.Color(4278190080L));
         long chipColor = EventTextStyles.tintColor;
         PaddingValues padding = ChipPaddings.padding8;
         chips.add(new ShortChipData(label, labelStyle, chipColor, padding));
      }

      $composer2.endReplaceableGroup();
      // The row is emitted after the loop, so all labels are resolved before any chip is placed.
      ChipComposables.ChipRow(chips, null, null, 0.0F, $composer2, 8, 14);
      CardCompose.endLayout($composer2);
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final class Restarter extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object forceArg) {
               Composer restartComposer = (Composer)composerArg;
               ((Number)forceArg).intValue();
               int changedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               // Sets the force bit in the flags and passes the resolved modifier2 back with the
               // original $default.
               RsvpListKt.showRsvpSummaries(rsvpList, modifier2, restartComposer, changedFlags, $default);
               return Unit.INSTANCE;
            }

            public Restarter() {
               super(2);
            }
         }
         scope.updateScope(new Restarter());
      }

   }
}
