/*
 * Custom View that lays out and draws a tournament bracket of up to four rounds as cards, headers
 * and connector lines, with pinch zoom and drag scrolling. setBracketItems rebuilds the shared
 * cards, connectors and titles lists. Round-1 games are stacked in one column, then placeRound
 * places rounds 2, 3 and 4 in that order, each card positioned from feeder cards it finds by label
 * among those already placed. Every card and header is inflated through data binding and
 * snapshotted to a bitmap once, so onDraw only scales the canvas and paints stored rectangles,
 * bitmaps and lines. The card extents give the content size that bounds scrolling.
 */
package app.bracket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.HeaderTextBinding;
import app.binding.TournamentBracketItemBinding;
import app.view.DataNotFoundException;
import app.lines.ConnectorLines;

import com.fenrolin.common.ui.R;
import com.fenrolin.mobile.client.tournaments.brackets.model.TournamentBracketItemUIModel;

import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import com.briravik.android.internal.HeapInternal;

public final class TournamentBracketView extends View {
    /**
     * Corner radius of each card's background; like the sizes below, it is read once in the
     * constructor as whole pixels.
     */
    public final float cardRadius;
    public final int cardWidth;
    public final int cardHeight;
    public final int cardTopMargin;
    public final int cardStartMargin;
    public final int cardPadding;
    /**
     * White fill with a soft shadow, used for cards whose item is not a family team.
     */
    public final Paint cardPaint;
    /**
     * Outline stroke with the same shadow, chosen instead of cardPaint for family-team items.
     */
    public final Paint borderPaint;
    public final Paint connectorPaint;
    public final Paint bitmapPaint;
    public final Paint titlePaint;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Largest right edge (contentWidth) and largest bottom edge (contentHeight) among cards, in
     * unscaled pixels; set by setBracketItems and read only by the scroll limits.
     */
    public int contentWidth;
    public int contentHeight;
    /**
     * Zoom applied in onDraw; starts at 1 and the pinch listener keeps it between 0.5 and 1.5.
     */
    public float scaleFactor;
    /**
     * Cards in placement order; placeRound searches this list by key for feeder games and uses its
     * last element as a stacking anchor, so the order matters.
     */
    public final ArrayList<MatchViewSet> cards;
    public final ArrayList<ConnectorLine> connectors;
    /**
     * Round headers, reusing MatchViewSet with the round number as key and titlePaint as paint.
     */
    public final ArrayList<MatchViewSet> titles;

    /**
     * Inflates item_bracket without a parent and binds the item to it. executePendingBindings
     * applies the values at once so the snapshot shows them. A detached view has no size of its
     * own, so it is laid out by hand at exactly cardWidth by cardHeight.
     */
    public final Bitmap createCardBitmap(TournamentBracketItemUIModel item) {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        TournamentBracketItemBinding binding = DataBindingUtil.inflate(inflater,
                com.fenrolin.mobile.client.R.layout.item_bracket, (ViewGroup) null, false, null);
        binding.setItem(item);
        binding.executePendingBindings();
        View view = binding.getRoot();
        view.layout(0, 0, this.cardWidth, this.cardHeight);
        return ViewSnapshots.toBitmap(view);
    }

    public final void setBracketItems(List<TournamentBracketItemUIModel> data) {
        // Clearing first makes each call replace the whole bracket instead of adding to it.
        this.cards.clear();
        this.connectors.clear();
        this.titles.clear();

        ArrayList<TournamentBracketItemUIModel> firstRound = new ArrayList<>();
        for (TournamentBracketItemUIModel item : data) {
            if (item.getRound() == 1) {
                firstRound.add(item);
            }
        }

        // Groups games by the next-round game they feed, so feeders of one game end up next to
        // each other. LinkedHashMap keeps groups in the order their first member appears, and a
        // null id is a valid key, so such items share one group.
        LinkedHashMap<Integer, List<TournamentBracketItemUIModel>> groups = new LinkedHashMap<>();
        for (TournamentBracketItemUIModel item : firstRound) {
            Integer nextRoundGameId = item.getNextRoundGameId();
            List<TournamentBracketItemUIModel> group = groups.get(nextRoundGameId);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(nextRoundGameId, group);
            }
            group.add(item);
        }

        // First-round cards are stacked in one column, each group below the previous card
        for (Map.Entry<Integer, List<TournamentBracketItemUIModel>> entry : groups.entrySet()) {
            MatchViewSet previousCard = CollectionsKt.lastOrNull(this.cards);
            Rect bottomRect = previousCard != null ? previousCard.rect : null;
            // The first card starts at four times cardPadding, and every later card starts
            // cardTopMargin below the previous bottom. With cardPadding 16, cardHeight 100 and
            // cardTopMargin 20, the cards span 64–164, 184–284, 304–404 and so on.
            int top = bottomRect != null ? bottomRect.bottom + this.cardTopMargin : this.cardPadding * 4;
            int bottom = top + this.cardHeight;

            for (TournamentBracketItemUIModel item : entry.getValue()) {
                Rect rect = new Rect(this.cardPadding, top, this.cardWidth, bottom);
                top += this.cardHeight + this.cardTopMargin;
                bottom += this.cardHeight + this.cardTopMargin;
                Bitmap bitmap = this.createCardBitmap(item);
                Paint paint = item.isFamilyTeam() ? this.borderPaint : this.cardPaint;
                this.cards.add(new MatchViewSet(item.getLabel(), item.getType(), item.getRound(), rect, bitmap, paint));
            }
        }

        // Rounds 2, 3 and 4 must be placed in this order, since each placeRound call looks up
        // feeder cards added by the calls before it; items with any other round number are never
        // placed.
        ArrayList<TournamentBracketItemUIModel> secondRound = new ArrayList<>();
        for (TournamentBracketItemUIModel item : data) {
            if (item.getRound() == 2) {
                secondRound.add(item);
            }
        }
        this.placeRound(secondRound);

        ArrayList<TournamentBracketItemUIModel> thirdRound = new ArrayList<>();
        for (TournamentBracketItemUIModel item : data) {
            if (item.getRound() == 3) {
                thirdRound.add(item);
            }
        }
        this.placeRound(thirdRound);

        ArrayList<TournamentBracketItemUIModel> fourthRound = new ArrayList<>();
        for (TournamentBracketItemUIModel item : data) {
            if (item.getRound() == 4) {
                fourthRound.add(item);
            }
        }
        this.placeRound(fourthRound);

        // The largest right and bottom edges over all cards become the content size. With no items
        // in rounds 1 to 4 the list is empty and the first scan throws NoSuchElementException.
        Iterator<MatchViewSet> rightIterator = this.cards.iterator();
        if (!rightIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        int right = rightIterator.next().rect.right;
        while (rightIterator.hasNext()) {
            int cardRight = rightIterator.next().rect.right;
            if (right < cardRight) {
                right = cardRight;
            }
        }
        this.contentWidth = right;

        Iterator<MatchViewSet> bottomIterator = this.cards.iterator();
        if (!bottomIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        int bottom = bottomIterator.next().rect.bottom;
        while (bottomIterator.hasNext()) {
            int cardBottom = bottomIterator.next().rect.bottom;
            if (bottom < cardBottom) {
                bottom = cardBottom;
            }
        }
        this.contentHeight = bottom;

        // addTitle adds a header only when some card's type equals the localized round name
        // exactly, so a round whose type differs gets no header.
        this.addTitle(this.getContext().getString(com.fenrolin.mobile.client.R.string.playoff));
        this.addTitle(this.getContext().getString(com.fenrolin.mobile.client.R.string.quarterfinal));
        this.addTitle(this.getContext().getString(com.fenrolin.mobile.client.R.string.semifinal));
        this.addTitle(this.getContext().getString(com.fenrolin.mobile.client.R.string.final_text));
        this.invalidate();
    }

    // Places each card of a later round next to the cards of the games that feed into it
    public final void placeRound(ArrayList<TournamentBracketItemUIModel> roundItems) {
        // Same grouping by next-round game as the first round. Each group's connector lines are
        // gathered in groupLines and appended to connectors once the whole group is placed.
        LinkedHashMap<Integer, List<TournamentBracketItemUIModel>> groups = new LinkedHashMap<>();
        for (TournamentBracketItemUIModel item : roundItems) {
            Integer nextRoundGameId = item.getNextRoundGameId();
            List<TournamentBracketItemUIModel> group = groups.get(nextRoundGameId);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(nextRoundGameId, group);
            }
            group.add(item);
        }

        for (Map.Entry<Integer, List<TournamentBracketItemUIModel>> entry : groups.entrySet()) {
            ArrayList<ConnectorLine> groupLines = new ArrayList<>();
            for (TournamentBracketItemUIModel bracketItem : entry.getValue()) {
                MatchViewSet prevGame1Card = null;
                // Takes the first card whose key equals the label; Objects.equals lets a null
                // label match a card with a null key.
                for (MatchViewSet candidate : this.cards) {
                    if (Objects.equals(candidate.key, bracketItem.getPrevRoundGame1Label())) {
                        prevGame1Card = candidate;
                        break;
                    }
                }

                MatchViewSet prevGame2Card = null;
                for (MatchViewSet candidate : this.cards) {
                    if (Objects.equals(candidate.key, bracketItem.getPrevRoundGame2Label())) {
                        prevGame2Card = candidate;
                        break;
                    }
                }

                final MatchViewSet card;
                if (prevGame1Card != null && prevGame2Card != null) {
                    Rect game2Rect = prevGame2Card.rect;
                    Rect game1Rect = prevGame1Card.rect;
                    // With both feeders, the card is centred in the gap between game 1's bottom
                    // and game 2's top, one column right of game 1. Example: game 1 at 64–164,
                    // game 2 at 184–284, cardHeight 100 give offset 20/2 − 50 = −40, so the card
                    // spans 124–224 and is centred on 174.
                    int offset = (game2Rect.top - game1Rect.bottom) / 2 - this.cardHeight / 2;
                    int left = game1Rect.right + this.cardStartMargin;
                    int top = game1Rect.bottom + offset;
                    Rect rect = new Rect(left, top, this.cardWidth + left, top + this.cardHeight);
                    int halfMargin = this.cardStartMargin / 2;
                    // Each feeder gets its own lines from ConnectorLines.create, which is given
                    // half the column gap, the feeder and new rects and the card height.
                    groupLines.addAll(ConnectorLines.create(halfMargin, game1Rect, rect, this.cardHeight));
                    groupLines.addAll(ConnectorLines.create(halfMargin, game2Rect, rect, this.cardHeight));
                    Bitmap bitmap = this.createCardBitmap(bracketItem);
                    Paint paint = bracketItem.isFamilyTeam() ? this.borderPaint : this.cardPaint;
                    card = new MatchViewSet(bracketItem.getLabel(), bracketItem.getType(), bracketItem.getRound(), rect, bitmap, paint);
                } else if (prevGame1Card != null) {
                    // With only game 1, the card's centre sits half a margin above game 1's top.
                    // With cardHeight 100 and cardTopMargin 20 the offset is −60, so game 1 at
                    // 64–164 gives a card at 4–104.
                    int offset = -(this.cardHeight / 2) - this.cardTopMargin / 2;
                    Rect game1Rect = prevGame1Card.rect;
                    int left = game1Rect.right + this.cardStartMargin;
                    int top = game1Rect.top + offset;
                    Rect rect = new Rect(left, top, this.cardWidth + left, top + this.cardHeight);
                    groupLines.addAll(ConnectorLines.create(this.cardStartMargin / 2, game1Rect, rect, this.cardHeight));
                    Bitmap bitmap = this.createCardBitmap(bracketItem);
                    Paint paint = bracketItem.isFamilyTeam() ? this.borderPaint : this.cardPaint;
                    card = new MatchViewSet(bracketItem.getLabel(), bracketItem.getType(), bracketItem.getRound(), rect, bitmap, paint);
                } else if (prevGame2Card != null) {
                    // With only game 2, the same offset is taken from game 2's bottom, which puts
                    // the card's centre half a margin above that edge: game 2 at 184–284 gives a
                    // card at 224–324.
                    int offset = -(this.cardHeight / 2) - this.cardTopMargin / 2;
                    Rect game2Rect = prevGame2Card.rect;
                    int left = game2Rect.right + this.cardStartMargin;
                    int top = game2Rect.bottom + offset;
                    Rect rect = new Rect(left, top, this.cardWidth + left, top + this.cardHeight);
                    groupLines.addAll(ConnectorLines.create(this.cardStartMargin / 2, game2Rect, rect, this.cardHeight));
                    Bitmap bitmap = this.createCardBitmap(bracketItem);
                    Paint paint = bracketItem.isFamilyTeam() ? this.borderPaint : this.cardPaint;
                    card = new MatchViewSet(bracketItem.getLabel(), bracketItem.getType(), bracketItem.getRound(), rect, bitmap, paint);
                } else {
                    // With no feeder, the card goes below the most recently placed card, in that
                    // card's column, and gets no connectors. An empty cards list throws
                    // DataNotFoundException.
                    MatchViewSet lastCard = CollectionsKt.lastOrNull(this.cards);
                    if (lastCard == null) {
                        throw new DataNotFoundException();
                    }

                    // The gap grows with the round: round × cardTopMargin plus round × cardHeight
                    // / 2. For round 3 with cardHeight 100 and cardTopMargin 20 that is 60 + 150 =
                    // 210 pixels.
                    int heightOffset = bracketItem.getRound() * this.cardHeight / 2;
                    int offset = bracketItem.getRound() * this.cardTopMargin + heightOffset;
                    Rect lastRect = lastCard.rect;
                    int left = lastRect.left;
                    int top = lastRect.bottom + offset;
                    Rect rect = new Rect(left, top, this.cardWidth + left, this.cardHeight + top);
                    Bitmap bitmap = this.createCardBitmap(bracketItem);
                    Paint paint = bracketItem.isFamilyTeam() ? this.borderPaint : this.cardPaint;
                    card = new MatchViewSet(bracketItem.getLabel(), bracketItem.getType(), bracketItem.getRound(), rect, bitmap, paint);
                }

                // Added at once, so later items of the same round can find this card as a feeder
                // or as the last card.
                this.cards.add(card);
            }
            this.connectors.addAll(groupLines);
        }
    }

    /**
     * Builds a header for the first card whose type equals the given text, and adds nothing when
     * no card matches.
     */
    public final void addTitle(String type) {
        MatchViewSet match = null;
        for (MatchViewSet candidate : this.cards) {
            if (Objects.equals(candidate.type, type)) {
                match = candidate;
                break;
            }
        }

        if (match != null) {
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            HeaderTextBinding binding = DataBindingUtil.inflate(inflater,
                    com.fenrolin.mobile.client.R.layout.item_bracket_title, (ViewGroup) null, false, null);
            String title = match.type;
            // Upper-cases the first character for display; the length check keeps charAt(0) from
            // throwing on an empty type.
            if (title.length() > 0) {
                char firstLetter = Character.toUpperCase(title.charAt(0));
                String rest = title.substring(1);
                title = firstLetter + rest;
            }

            binding.titleText.setText(title);
            int titleHeight = this.getResources()
                    .getDimensionPixelSize(com.fenrolin.mobile.client.R.dimen.matchview_title_height);
            View view = binding.getRoot();
            // The detached header view is laid out by hand at card width and title height so it
            // can be snapshotted like a card.
            view.layout(0, 0, this.cardWidth, titleHeight);
            Bitmap bitmap = ViewSnapshots.toBitmap(view);
            int left = match.rect.left;
            int rectHeight = this.getResources()
                    .getDimensionPixelSize(com.fenrolin.mobile.client.R.dimen.matchview_title_height);
            // Headers sit at cardPadding from the top, in the matched card's column. The rect is
            // 10 pixels taller than the snapshot, so drawBitmap stretches the header to fit.
            Rect rect = new Rect(left, this.cardPadding, this.cardWidth + left, this.cardPadding + 10 + rectHeight);
            this.titles.add(new MatchViewSet(String.valueOf(match.round), match.type, match.round, rect, bitmap, this.titlePaint));
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The zoom is applied between save and restore, so it affects only this view's own
        // drawing.
        canvas.scale(this.scaleFactor, this.scaleFactor);

        // Headers are drawn first, then cards, then connectors, so lines are painted over cards
        // where they overlap.
        for (MatchViewSet titleItem : this.titles) {
            Bitmap bitmap = titleItem.bitmap;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, titleItem.rect, this.titlePaint);
            }
        }

        for (MatchViewSet card : this.cards) {
            RectF cardBounds = new RectF(card.rect);
            float radius = this.cardRadius;
            // Each card paints its rounded background in its own paint, either the white fill or
            // the outline, then draws its snapshot on top, stretched to the card rect.
            canvas.drawRoundRect(cardBounds, radius, radius, card.paint);
            Bitmap bitmap = card.bitmap;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, card.rect, this.bitmapPaint);
            }
        }

        for (ConnectorLine connector : this.connectors) {
            canvas.drawLine(connector.startX, connector.startY, connector.stopX, connector.stopY, this.connectorPaint);
        }

        canvas.restore();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent ev) {
        // Every event goes to both detectors, and returning true keeps the view receiving the rest
        // of each gesture.
        this.gestureDetector.onTouchEvent(ev);
        this.scaleDetector.onTouchEvent(ev);
        return true;
    }

    public TournamentBracketView(Context context) {
        super(context);
        int backgroundColor = ContextCompat.getColor(this.getContext(), R.color.light_grey);
        int dropShadowColor = ContextCompat.getColor(this.getContext(), R.color.drop_shadow);

        // getDimensionPixelSize turns each dimension into whole pixels for the current display.
        this.cardRadius = this.getResources().getDimensionPixelSize(com.fenrolin.mobile.client.R.dimen.matchview_card_radius);
        this.cardWidth = this.getResources().getDimensionPixelSize(com.fenrolin.mobile.client.R.dimen.matchview_card_width);
        this.cardHeight = this.getResources().getDimensionPixelSize(com.fenrolin.mobile.client.R.dimen.matchview_card_height);
        this.cardTopMargin = this.getResources().getDimensionPixelSize(com.fenrolin.mobile.client.R.dimen.matchview_card_top_margin);
        this.cardStartMargin = this.getResources().getDimensionPixelSize(com.fenrolin.mobile.client.R.dimen.matchview_card_start_margin);
        this.cardPadding = this.getResources().getDimensionPixelSize(com.fenrolin.mobile.client.R.dimen.padding_default);
        this.scaleFactor = 1.0F;
        this.cards = new ArrayList<>();
        this.connectors = new ArrayList<>();
        this.titles = new ArrayList<>();

        Paint paint = new Paint();
        // -1 is the ARGB int with every bit set, which is opaque white.
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        // Shadow radius 24 with no offset, so the shadow spreads evenly around the card.
        paint.setShadowLayer(24.0F, 0.0F, 0.0F, dropShadowColor);
        this.cardPaint = paint;
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.card_border));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5.0F);
        paint.setShadowLayer(24.0F, 0.0F, 0.0F, dropShadowColor);
        this.borderPaint = paint;
        paint = new Paint();
        // Opaque black for connector lines.
        paint.setColor(-16777216);
        this.connectorPaint = paint;
        this.bitmapPaint = new Paint();
        this.titlePaint = new Paint();

        ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public final boolean onScale(ScaleGestureDetector detector) {
                super.onScale(detector);

                final TournamentBracketView view = TournamentBracketView.this;
                float currentScale = view.scaleFactor;
                // The detector reports the change since the last event, so that change is
                // multiplied into the current zoom and then clamped. A zoom of 1.4 times a
                // reported 1.2 gives 1.68, which is stored as 1.5.
                view.scaleFactor = detector.getScaleFactor() * currentScale;
                view.scaleFactor = Math.max(0.5F, Math.min(view.scaleFactor, 1.5F));
                view.invalidate();
                return true;
            }
        };

        GestureDetector.SimpleOnGestureListener scrollListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                TournamentBracketView view = TournamentBracketView.this;
                float targetX = view.getScrollX() + distanceX;
                float targetY = view.getScrollY() + distanceY;
                // Each axis's target must stay above −150 and below its content size minus 500, in
                // unscaled pixels. With contentWidth 1200, scrollX 650 and distanceX 100, the
                // target 750 is not below 700, so x does not move.
                boolean xChange = targetX > -150.0F && targetX < view.contentWidth - 500;
                boolean yChange = targetY > -150.0F && targetY < view.contentHeight - 500;

                // Only the in-range axes move. A single in-range axis is set directly, both in
                // range scroll together, and if neither is in range the view stays put. The event
                // is reported as handled in every case.
                if (xChange && !yChange) {
                    view.setScrollX((int) targetX);
                } else if (!xChange && yChange) {
                    view.setScrollY((int) targetY);
                } else {
                    if (xChange && yChange) {
                        view.scrollBy((int) distanceX, (int) distanceY);
                    }
                    return true;
                }
                view.invalidate();

                return true;
            }
        };
        this.gestureDetector = new GestureDetector(this.getContext(), scrollListener);
        this.scaleDetector = new ScaleGestureDetector(this.getContext(), scaleListener);

        this.setBackgroundColor(backgroundColor);
    }
}
