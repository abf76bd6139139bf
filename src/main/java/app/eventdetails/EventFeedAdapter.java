/*
 * Shows event feed items in a RecyclerView, one row per entry in the mutable items list.
 * onCreateViewHolder inflates the row layout, checks that every required child view exists and
 * caches those views in an RsvpViewHolder. onBindViewHolder then sets the avatar and name for
 * every item. For RSVP items it also builds a coloured response phrase whose wording depends on
 * whether the event is past, a relative timestamp, and an optional URL-decoded note. getItemCount
 * reads the same list, so whatever code fills items decides what is displayed.
 */
package app.eventdetails;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.ui.CircleAvatarView;
import com.fenrolin.mobile.data.api.dto.Rsvp;
import com.fenrolin.mobile.data.api.dto.RsvpKt;
import com.fenrolin.mobile.data.api.response.RsvpResponse;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.EventFeedItem;
import com.fenrolin.mobile.data.model.EventFeedRsvp;

import app.binding.EventCardBinding;
import kotlin.text.StringsKt;
import app.view.ContextExtensionsKt;

import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Locale;

public final class EventFeedAdapter extends RecyclerView.Adapter {
  /**
   * The activity passed in; used for string resources, theme colour lookup and relative date
   * formatting.
   */
  public final Context context;
  /**
   * Handed to each avatar view to load user image URLs.
   */
  public final coil.ImageLoader imageLoader;
  /**
   * Holds EventFeedItem objects; nothing in this class notifies RecyclerView of changes, so code
   * that edits this list must call the adapter's notify methods itself.
   */
  public final ArrayList items;

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    RsvpViewHolder holder = (RsvpViewHolder) viewHolder;
    // position indexes items directly, so it must be below getItemCount.
    EventFeedItem item = (EventFeedItem) items.get(position);
    User user = item.getUser();
    // With no user, the avatar and name are cleared.
    if (user != null) {
      holder.avatar.loadUrlOrInitials(user.getAvatarUrl(), imageLoader, null);
      HeapInternal.suppress_android_widget_TextView_setText(holder.userName, user.getFullName());
    } else {
      holder.avatar.setInitials("");
      HeapInternal.suppress_android_widget_TextView_setText(holder.userName, "");
    }
    // Only RSVP items fill the response, timestamp and note views; other items get just the avatar
    // and name set above.
    if (item instanceof EventFeedRsvp) {
      Rsvp rsvp = ((EventFeedRsvp) item).getItem();
      SpannableStringBuilder builder = new SpannableStringBuilder();
      LocalDateTime datetime = item.getDatetime();
      // The RSVP response picks the branch below; the past-or-future flag picks the wording inside
      // each branch.
      RsvpResponse rsvpResponse = RsvpKt.getRsvpResponse(rsvp);
      // Past events are described in the past tense
      boolean isPast = datetime.compareTo(LocalDateTime.now()) < 0;
      Context context = this.context;
      int start;
      // Each branch appends a plain prefix, records start as the length after it, then appends the
      // verb, so only the verb is coloured; for example, a future GOING gives " ", the will text
      // and " " uncoloured, followed by the attend text in colorYes.
      switch (rsvpResponse) {
        case GOING: {
          int textRes;
          if (isPast) {
            builder.append(" ");
            start = builder.length();
            textRes = R.string.attended;
          } else {
            builder.append(" " + context.getString(R.string.will) + " ");
            start = builder.length();
            textRes = R.string.attend;
          }
          builder.append(context.getString(textRes));
          builder.setSpan(new ForegroundColorSpan(ContextExtensionsKt.resolveThemeAttr(context, R.attr.colorYes)),
              start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          break;
        }
        case NOT_ATTENDING: {
          int textRes;
          if (isPast) {
            builder.append(" ");
            start = builder.length();
            textRes = R.string.declined;
          } else {
            builder.append(" " + context.getString(R.string.will) + " ");
            start = builder.length();
            textRes = R.string.not_attend;
          }
          builder.append(context.getString(textRes));
          builder.setSpan(new ForegroundColorSpan(ContextExtensionsKt.resolveThemeAttr(context, R.attr.colorNo)),
              start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          break;
        }
        case MAYBE_ATTENDING: {
          String text;
          if (isPast) {
            // Past maybe answers read as the replied text followed by the maybe text lowercased
            // with Locale.ROOT, so the casing does not change with the device locale.
            builder.append(" " + context.getString(R.string.replied) + " ");
            start = builder.length();
            text = context.getString(R.string.maybe).toLowerCase(Locale.ROOT);
          } else {
            builder.append(" ");
            start = builder.length();
            text = context.getString(R.string.might_attend);
          }
          builder.append(text);
          builder.setSpan(new ForegroundColorSpan(ContextExtensionsKt.resolveThemeAttr(context, R.attr.colorMaybe)),
              start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          break;
        }
        // Unanswered RSVPs get no colour span; a future unanswered RSVP leaves the builder empty,
        // which clears the response text.
        case UNANSWERED:
          if (isPast) {
            builder.append(" " + context.getString(R.string.did_not_respond));
          }
          break;
        default:
          break;
      }
      // Setting the text on every bind overwrites what a recycled row showed before.
      HeapInternal.suppress_android_widget_TextView_setText(holder.response, builder);
      // Reads the item's local datetime at the device's current zone offset and converts it to
      // epoch seconds; the next line multiplies by 1000 to get milliseconds.
      long epochSecond = datetime.toEpochSecond(OffsetDateTime.now().getOffset());
      // With minute resolution and a one-week transition, times within the last week show as
      // relative phrases, while older times show as a date with abbreviated names.
      CharSequence relativeTime = DateUtils.getRelativeDateTimeString(this.context, 1000L * epochSecond,
          DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL);
      HeapInternal.suppress_android_widget_TextView_setText(holder.timestamp, relativeTime);
      String note = rsvp.getNote();
      // A whitespace-only note is treated as absent, so its container is hidden instead of showing
      // an empty bubble.
      if (note != null && StringsKt.isBlank(note)) {
        note = null;
      }
      if (note != null) {
        holder.container.setVisibility(View.VISIBLE);
        holder.message.setVisibility(View.VISIBLE);
        try {
          // URL decoding turns "+" into a space and %XX escapes into UTF-8 characters, so
          // "Running+late%21" becomes "Running late!".
          note = URLDecoder.decode(note, "UTF-8");
        } catch (Exception e) {
          // an undecodable note is shown as it is
        }
        HeapInternal.suppress_android_widget_TextView_setText(holder.message, note);
      } else {
        // Both views are hidden together so a recycled row does not keep an earlier item's note.
        holder.message.setVisibility(View.GONE);
        holder.container.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      // attachToRoot is false because RecyclerView attaches the row itself.
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feed_rsvp, viewGroup, false);
      // missingId always holds the ID being looked up, so the exception below names the first
      // child that was not found.
      int missingId = R.id.avatar;
      CircleAvatarView avatarView = (CircleAvatarView) ViewBindings.findChildViewById(inflate, R.id.avatar);
      if (avatarView != null) {
          missingId = R.id.container_rsvp_message;
          FrameLayout containerView = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.container_rsvp_message);
          if (containerView != null) {
              missingId = R.id.rsvp_message;
              TextView messageView = (TextView) ViewBindings.findChildViewById(inflate, R.id.rsvp_message);
              if (messageView != null) {
                  missingId = R.id.rsvp_response;
                  TextView responseView = (TextView) ViewBindings.findChildViewById(inflate, R.id.rsvp_response);
                  if (responseView != null) {
                      missingId = R.id.rsvp_timestamp;
                      TextView timestampView = (TextView) ViewBindings.findChildViewById(inflate, R.id.rsvp_timestamp);
                      if (timestampView != null) {
                          missingId = R.id.text_barrier;
                          // The barrier is only checked for presence and is not passed to the
                          // binding.
                          Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, R.id.text_barrier);
                          if (barrier != null) {
                              missingId = R.id.user_name;
                              TextView userNameView = (TextView) ViewBindings.findChildViewById(inflate, R.id.user_name);
                              if (userNameView != null) {
                                  // The layout root must be a ConstraintLayout, otherwise this
                                  // cast throws ClassCastException.
                                  return new RsvpViewHolder(new EventCardBinding((ConstraintLayout) inflate, avatarView, containerView, messageView, responseView, timestampView, userNameView));
                              }
                          }
                      }
                  }
              }
          }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
  }

  /**
   * Caches a row's views once so binding does not search the view hierarchy on each bind.
   */
  public static final class RsvpViewHolder extends RecyclerView.ViewHolder {
    public final CircleAvatarView avatar;
    public final FrameLayout container;
    public final TextView message;
    public final TextView response;
    public final TextView timestamp;
    public final TextView userName;

    public RsvpViewHolder(EventCardBinding eventCardBinding) {
      super(eventCardBinding.rootView);
      this.avatar = eventCardBinding.avatar;
      // Which view each holder field receives depends on what EventCardBinding stores in its type,
      // subtitle, title, detail and container fields.
      this.userName = eventCardBinding.type;
      this.response = eventCardBinding.subtitle;
      this.timestamp = eventCardBinding.title;
      this.message = eventCardBinding.detail;
      this.container = eventCardBinding.container;
    }
  }

  public EventFeedAdapter(Activity activity, coil.ImageLoader imageLoader) {
    this.context = activity;
    this.imageLoader = imageLoader;
    // The list starts empty, so the adapter shows no rows until items are added.
    this.items = new ArrayList();
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }
}
