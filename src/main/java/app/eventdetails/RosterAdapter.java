/*
 * Fills a RecyclerView with roster rows, one per entry in users: an avatar or initials, the name,
 * a number/position or role text, an RSVP icon and an invoice icon. onCreateViewHolder inflates a
 * row and gathers its views into a RosterViewHolder. onBindViewHolder fills that holder from the
 * RosterUser at the position and joins it to an RSVP in rsvpsByUserId through the member's numeric
 * ID. showRsvps hides RSVP icons without touching the map.
 */
package app.eventdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TeamMemberItemBinding;
import app.dialogs.MultiActionClickListener;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.ui.CircleAvatarView;
import com.fenrolin.mobile.data.api.response.RsvpResponse;
import com.fenrolin.mobile.data.entity.EventRsvp;
import com.fenrolin.mobile.data.entity.RosterUser;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.HydratedRsvp;
import com.fenrolin.mobile.data.model.InvoiceStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RosterAdapter extends RecyclerView.Adapter {
  public final coil.ImageLoader imageLoader;
  public RosterUserListener clickListener;
  /**
   * Set to true by the constructor. When false, bound rows hide all three RSVP icons.
   */
  public boolean showRsvps;
  /**
   * Lookups use a boxed Integer parsed from the member ID, so an entry matches only if its key is
   * an Integer.
   */
  public final LinkedHashMap rsvpsByUserId;
  public final ArrayList users;

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roster, parent, false);
    // missingId always holds the ID about to be looked up, so on any failure it names the first
    // required view that was not found.
    int missingId = R.id.avatar;
    final CircleAvatarView avatar = (CircleAvatarView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.avatar);
    if (avatar != null) {
      final ConstraintLayout root = (ConstraintLayout) view;
      missingId = R.id.invoice_status;
      final ImageView invoiceStatus = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.invoice_status);
      if (invoiceStatus != null) {
        missingId = R.id.invoice_status_container;
        // invoice_status_container, rsvp_container and text_barrier are only checked for presence,
        // and the binding does not keep them.
        if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.invoice_status_container) != null) {
          missingId = R.id.number_position_text;
          final TextView numberPositionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.number_position_text);
          if (numberPositionText != null) {
            missingId = R.id.rsvp_container;
            if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rsvp_container) != null) {
              missingId = R.id.rsvp_maybe;
              final ImageView rsvpMaybe = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rsvp_maybe);
              if (rsvpMaybe != null) {
                missingId = R.id.rsvp_no;
                final ImageView rsvpNo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rsvp_no);
                if (rsvpNo != null) {
                  missingId = R.id.rsvp_yes;
                  final ImageView rsvpYes = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rsvp_yes);
                  if (rsvpYes != null) {
                    missingId = R.id.text_barrier;
                    if ((Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_barrier) != null) {
                      missingId = R.id.user_name;
                      final TextView userName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_name);
                      if (userName != null) {
                        // The root layout is passed twice, once as the root view and once as the
                        // clickable container.
                        final TeamMemberItemBinding binding = new TeamMemberItemBinding(root, avatar, root,
                                invoiceStatus, numberPositionText, rsvpMaybe, rsvpNo, rsvpYes, userName);
                        return new RosterViewHolder(binding);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if rsvp_no is absent, the chain stops with missingId equal to R.id.rsvp_no, and the
    // message ends with that ID's resource name.
    final String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    final RosterViewHolder rosterHolder = (RosterViewHolder) holder;
    final View rsvpMaybeIcon = rosterHolder.rsvpMaybeIcon;
    final View rsvpNoIcon = rosterHolder.rsvpNoIcon;
    final View rsvpYesIcon = rosterHolder.rsvpYesIcon;
    // The lookup sits outside the try, so an out-of-range position throws instead of being
    // ignored.
    final RosterUser user = (RosterUser) users.get(position);
    try {
      final String memberId = user.getMemberId();
      final HydratedRsvp hydratedRsvp;
      Number memberNumber;
      // Example: memberId "42" looks up key 42. A null or non-numeric ID such as "A7" finds no
      // RSVP, so no RSVP icon is shown.
      if (memberId != null && (memberNumber = kotlin.text.StringsKt.toIntOrNull(memberId)) != null) {
        hydratedRsvp = (HydratedRsvp) rsvpsByUserId.get(memberNumber.intValue());
      } else {
        hydratedRsvp = null;
      }
      String avatarUrl = user.getAvatarUrl();
      // Falls back to the avatar of the RSVP's user when the roster user has none. If that is also
      // null, initials are shown.
      if (avatarUrl == null) {
        if (hydratedRsvp != null) {
          final User rsvpUser = hydratedRsvp.getUser();
          if (rsvpUser != null) {
            avatarUrl = rsvpUser.getAvatarUrl();
          } else {
            avatarUrl = null;
          }
        } else {
          avatarUrl = null;
        }
      }

      final CircleAvatarView avatar = rosterHolder.avatar;
      final kotlin.Unit loaded;
      if (avatarUrl != null) {
        avatar.loadUrlOrInitials(avatarUrl, imageLoader, null);
        loaded = kotlin.Unit.INSTANCE;
      } else {
        loaded = null;
      }
      // Without an avatar image, show the upper-cased first letters of the name parts.
      if (loaded == null) {
        // Splits on single spaces only, so "ann  lee" gives "ann", "", "lee" and the initials
        // "AL". An empty name gives empty initials.
        final Iterable<String> nameParts = (Iterable<String>) kotlin.text.StringsKt.split(user.getName(), new String[]{" "}, false, 0);
        final ArrayList<Character> initials = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nameParts, 10));
        for (final String part : nameParts) {
          final Character first;
          if (part.length() == 0) {
            first = null;
          } else {
            first = part.charAt(0);
          }
          // An empty name part adds nothing.
          if (first != null) {
            initials.add(Character.valueOf(Character.toUpperCase(first.charValue())));
          }
        }
        avatar.setInitials(kotlin.collections.CollectionsKt.joinToString(initials, "", "", "", -1, "...", null));
      }
      HeapInternal.suppress_android_widget_TextView_setText(rosterHolder.nameText, user.getName());
      // All three icons are hidden first, because a recycled holder may still show another row's
      // icon. 8 is View.GONE, and 0 below is View.VISIBLE, so at most one icon ends up shown.
      rsvpYesIcon.setVisibility(8);
      rsvpNoIcon.setVisibility(8);
      rsvpMaybeIcon.setVisibility(8);
      if (showRsvps && hydratedRsvp != null) {
        final EventRsvp baseRsvp = hydratedRsvp.getBaseRsvp();
        if (baseRsvp != null) {
          final RsvpResponse rsvpResponse = baseRsvp.getRsvpResponse();
          if (rsvpResponse != null) {
            // Any other response, or a missing base RSVP or response, leaves all three icons
            // hidden.
            switch (rsvpResponse) {
              case GOING:
                rsvpYesIcon.setVisibility(0);
                break;
              case NOT_ATTENDING:
                rsvpNoIcon.setVisibility(0);
                break;
              case MAYBE_ATTENDING:
                rsvpMaybeIcon.setVisibility(0);
                break;
              default:
                break;
            }
          }
        }
      }

      final String numberPosition;
      if (user.isPlayer()) {
        // Keeps the non-null jersey number and position in that order. "12" and "Goalie" give "12
        // / Goalie", only "12" gives "12", and neither hides the text.
        ArrayList<String> parts = (ArrayList<String>) kotlin.collections.ArraysKt.filterNotNull(new String[]{user.getJerseyNumber(), user.getPosition()});
        if (parts.isEmpty()) {
          parts = null;
        }
        if (parts != null) {
          numberPosition = kotlin.collections.CollectionsKt.joinToString(parts, " / ", "", "", -1, "...", null);
        } else {
          numberPosition = null;
        }
      } else {
        // Non-players show their role instead, and a null role hides the text.
        numberPosition = user.getRole();
      }
      final TextView numberPositionText = rosterHolder.numberPositionText;
      if (numberPosition != null) {
        numberPositionText.setVisibility(0);
        HeapInternal.suppress_android_widget_TextView_setText(numberPositionText, numberPosition);
      } else {
        numberPositionText.setVisibility(8);
      }

      final InvoiceStatus invoiceStatus = user.getInvoiceStatus();
      final ImageView invoiceStatusIcon = rosterHolder.invoiceStatusIcon;
      if (invoiceStatus != null) {
        switch (invoiceStatus) {
          case PAID:
            invoiceStatusIcon.setImageResource(R.drawable.invoice_yes);
            break;
          case PARTIAL:
            invoiceStatusIcon.setImageResource(R.drawable.invoice_maybe);
            break;
          case UNPAID:
            invoiceStatusIcon.setImageResource(R.drawable.invoice_no);
            break;
          case REFUND:
            invoiceStatusIcon.setImageResource(R.drawable.invoice_refund);
            break;
          case VOID:
            invoiceStatusIcon.setImageResource(R.drawable.invoice_void);
            break;
          default:
            break;
        }
      }
      // When the deadline status contains "Schedule", it overrides the invoice icon: "On Schedule"
      // shows the maybe icon and "Behind Schedule" shows the no icon. Matching is case-sensitive.
      // Other text containing "Schedule" keeps the icon chosen from the invoice status.
      final String paymentStatusDeadlineStatus = user.getPaymentStatusDeadlineStatus();
      if (paymentStatusDeadlineStatus != null && kotlin.text.StringsKt.contains(paymentStatusDeadlineStatus, "Schedule", false)) {
        if (kotlin.text.StringsKt.contains(paymentStatusDeadlineStatus, "On Schedule", false)) {
          invoiceStatusIcon.setImageResource(R.drawable.invoice_maybe);
        } else if (kotlin.text.StringsKt.contains(paymentStatusDeadlineStatus, "Behind Schedule", false)) {
          invoiceStatusIcon.setImageResource(R.drawable.invoice_no);
        }
      }
    } catch (Exception e) {
      // A failure while binding is ignored; the row still gets its click listener.
    }
    rosterHolder.container.setOnClickListener(new MultiActionClickListener(2, this, user));
  }

  @Override
  public final int getItemCount() {
    // Only users sets the row count. rsvpsByUserId changes no count.
    return users.size();
  }

  /**
   * Keeps a row's views so each bind reaches them without another lookup.
   */
  public static final class RosterViewHolder extends RecyclerView.ViewHolder {
    public final CircleAvatarView avatar;
    public final TextView nameText;
    public final ImageView rsvpYesIcon;
    public final ImageView rsvpNoIcon;
    public final ImageView rsvpMaybeIcon;
    public final TextView numberPositionText;
    public final ImageView invoiceStatusIcon;
    public final ConstraintLayout container;

    public RosterViewHolder(final TeamMemberItemBinding binding) {
      super(binding.rootView);
      this.avatar = binding.avatar;
      this.nameText = binding.subtitleText;
      this.rsvpYesIcon = binding.rightIcon;
      this.rsvpNoIcon = binding.leftIcon;
      this.rsvpMaybeIcon = binding.badge;
      this.numberPositionText = binding.nameText;
      this.invoiceStatusIcon = binding.icon;
      this.container = binding.container;
    }
  }

  /**
   * Both collections start empty and showRsvps starts true, so no rows appear until users is
   * filled.
   */
  public RosterAdapter(final coil.ImageLoader imageLoader) {
    this.imageLoader = imageLoader;
    users = new ArrayList<>();
    rsvpsByUserId = new LinkedHashMap<>();
    showRsvps = true;
  }
}
