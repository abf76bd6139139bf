/*
 * Handles touches on a TextView's clickable spans. Each event is mapped to a text offset, but a
 * span counts only if the touch lies inside the drawn bounds of its line. Down records the span in
 * d and highlights it with a background span and a selection. Move updates the highlight unless f
 * is set, and up clicks only if released on the same span that was pressed. Up and cancel both
 * clear d, f and the highlight. c and the view tag keep a and b paired so only one highlight
 * exists.
 */
package me.saket.bettermovementmethod;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import app.chat2.ChatMessageAdapter;

/**
 * LinkMovementMethod that highlights the touched span and clicks it when the pointer is released on it.
 */
public final class a_2 extends LinkMovementMethod {

  /**
   * Reused for each event's line bounds to avoid allocating.
   */
  public final RectF b = new RectF();

  /**
   * Span that was pressed on {@code ACTION_DOWN}.
   * It'll be dispatched a click event if the pointer is up on the same span.
   */
  public ClickableSpan d;

  /**
   * While set, moves don't change the highlight and a release doesn't click.
   */
  public boolean f;

  /**
   * Hash of the last view whose autoLinkMask was cleared.
   */
  public int e;

  /**
   * {@code true} if a {@link BackgroundColorSpan} was set previously.
   */
  public boolean c;

  public b_2 a;

  public final static class a_3 {
    public final ClickableSpan a;

    public a_3(ClickableSpan span, String url) {
      this.a = span;
    }

    /**
     * URLSpans supply their URL; other spans use the text they cover.
     */
    public static a_3 a(TextView textView, ClickableSpan span) {
      Spanned text = (Spanned) textView.getText();
      String url;
      if (span instanceof URLSpan) {
        url = ((URLSpan) span).getURL();
      } else {
        url = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
      }
      return new a_3(span, url);
    }
  }

  public interface b_2 {

  }

  @Override
  public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
    // The mask is cleared only when a different view (by hash) is seen, not on every event.
    if (e != textView.hashCode()) {
      e = textView.hashCode();
      textView.setAutoLinkMask(0);
    }

    int x = (int) event.getX();
    int y = (int) event.getY();

    // Moves the touch into layout coordinates, e.g. x 50 with left padding 10 and scrollX 0
    // becomes 40.
    x -= textView.getTotalPaddingLeft();
    y -= textView.getTotalPaddingTop();

    x += textView.getScrollX();
    y += textView.getScrollY();

    Layout layout = textView.getLayout();
    int line = layout.getLineForVertical(y);
    int offset = layout.getOffsetForHorizontal(line, x);

    b.left = layout.getLineLeft(line);
    b.top = layout.getLineTop(line);
    b.right = b.left + layout.getLineWidth(line);
    b.bottom = layout.getLineBottom(line);

    ClickableSpan span = null;
    // getOffsetForHorizontal returns the nearest offset even past a line's end, so this check
    // stops touches in empty space from hitting the last span.
    if (b.contains(x, y)) {
      for (Object obj : spannable.getSpans(offset, offset, ClickableSpan.class)) {
        if (obj instanceof ClickableSpan) {
          span = (ClickableSpan) obj;
          break;
        }
      }
    }

    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      d = span;
    }

    // The return tells the view whether this gesture is consumed, based on the span pressed at
    // down.
    boolean linkWasTouched = d != null;

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (span != null) {
          a(textView, span, spannable);
        }
        return linkWasTouched;
      case MotionEvent.ACTION_MOVE:
        ClickableSpan previous = d;

        if (!f) {
          if (span != null) {
            a(textView, span, spannable);
          } else {
            b(textView);
          }
        }
        return linkWasTouched;
      case MotionEvent.ACTION_CANCEL:
        f = false;
        d = null;
        b(textView);
        return false;
      case MotionEvent.ACTION_UP:
        // Releasing on another span or off any span gives no click.
        if (!f && linkWasTouched && span == d) {
          a_3 target = a_3.a(textView, span);

          if (a != null) {
            DiffUtil.ItemCallback callback = ChatMessageAdapter.DIFF_CALLBACK;
          }

          target.a.onClick(textView);
        }

        f = false;
        d = null;
        b(textView);
        return linkWasTouched;
    }
    return false;
  }

  public final void a(TextView widget, ClickableSpan span, Spannable spannable) {
    // Only one highlight exists at a time; b must clear it before another span can be highlighted.
    if (c) {
      return;
    }
    c = true;

    int start = spannable.getSpanStart(span);
    int end = spannable.getSpanEnd(span);

    BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(widget.getHighlightColor());
    spannable.setSpan(backgroundSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    // Stored on the view so b can find and remove the exact span later.
    widget.setTag(R.id.bettermovementmethod_highlight_background_span, backgroundSpan);

    Selection.setSelection(spannable, start, end);
  }

  public final void b(TextView widget) {
    if (!c) {
      return;
    }
    c = false;

    Spannable spannable = (Spannable) widget.getText();
    BackgroundColorSpan highlightSpan = (BackgroundColorSpan) widget.getTag(R.id.bettermovementmethod_highlight_background_span);
    spannable.removeSpan(highlightSpan);
    Selection.removeSelection(spannable);
  }
}
