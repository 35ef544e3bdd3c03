/*
 * Holds typed references to the views in one news_item_row card. inflate creates the card tree and
 * bind resolves each required child, returning a holder whose public fields stay fixed. bind
 * checks the eight children in order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name. The root MaterialCardView is reached through
 * getRoot.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import nl.dorvania.android.R;
import nl.dorvania.android.views.Reactions;

public final class NewsItemRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout contentBackground;

  @NonNull
  public final ImageView iconComments;

  @NonNull
  public final TextView numComments;

  @NonNull
  public final ShapeableImageView thumb;

  @NonNull
  public final TextView title;

  /**
   * The project's own view type. The generic lookup casts the found view to this type, so a view
   * with this id of another class throws ClassCastException at the assignment.
   */
  @NonNull
  public final Reactions tvReactions;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final MaterialDivider vSeparator;

  private NewsItemRowBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout contentBackground, @NonNull ImageView iconComments,
      @NonNull TextView numComments, @NonNull ShapeableImageView thumb, @NonNull TextView title,
      @NonNull Reactions tvReactions, @NonNull ImageView typeIcon,
      @NonNull MaterialDivider vSeparator) {
    this.rootView = rootView;
    this.contentBackground = contentBackground;
    this.iconComments = iconComments;
    this.numComments = numComments;
    this.thumb = thumb;
    this.title = title;
    this.tvReactions = tvReactions;
    this.typeIcon = typeIcon;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the card root for bind.
    // Attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemRowBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup. A break therefore leaves id pointing at the absent
    // view, which the code below the block names.
    missingId: {
      id = R.id.content_background;
      ConstraintLayout contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      id = R.id.icon_comments;
      ImageView iconComments = ViewBindings.findChildViewById(rootView, id);
      if (iconComments == null) {
        break missingId;
      }

      id = R.id.num_comments;
      TextView numComments = ViewBindings.findChildViewById(rootView, id);
      if (numComments == null) {
        break missingId;
      }

      id = R.id.thumb;
      ShapeableImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_reactions;
      // Cast to Reactions on assignment; the null check covers only absence, not a wrong type.
      Reactions tvReactions = ViewBindings.findChildViewById(rootView, id);
      if (tvReactions == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.v_separator;
      MaterialDivider vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The card root is cast here, after all lookups. A wrong root type that also lacks a child
      // reports the missing child first.
      return new NewsItemRowBinding((MaterialCardView) rootView, contentBackground, iconComments,
          numComments, thumb, title, tvReactions, typeIcon, vSeparator);
    }
    // Reached only through a break. For example, a missing v_separator yields its full resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
