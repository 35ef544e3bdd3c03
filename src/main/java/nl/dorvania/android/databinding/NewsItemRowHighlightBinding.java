/*
 * Holds typed references to the news_item_row_highlight layout, whose root is a MaterialCardView
 * exposed both through getRoot and as cvLargeRow. inflate builds the tree and passes it to bind.
 * bind first casts the root, then resolves eight children by id in a fixed order and returns the
 * holder. A missing child ends in a NullPointerException naming its id.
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

import nl.dorvania.android.R;
import nl.dorvania.android.views.Reactions;

public final class NewsItemRowHighlightBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the root view, taken by a cast and not by a lookup.
   */
  @NonNull
  public final MaterialCardView cvLargeRow;

  @NonNull
  public final ImageView iconComments;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView largeImg;

  @NonNull
  public final TextView numComments;

  @NonNull
  public final ConstraintLayout percentFrameLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Reactions tvReactions;

  @NonNull
  public final ImageView typeIcon;

  private NewsItemRowHighlightBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvLargeRow, @NonNull ImageView iconComments,
      @NonNull ImageView imageView4, @NonNull ImageView largeImg, @NonNull TextView numComments,
      @NonNull ConstraintLayout percentFrameLayout, @NonNull TextView title,
      @NonNull Reactions tvReactions, @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.cvLargeRow = cvLargeRow;
    this.iconComments = iconComments;
    this.imageView4 = imageView4;
    this.largeImg = largeImg;
    this.numComments = numComments;
    this.percentFrameLayout = percentFrameLayout;
    this.title = title;
    this.tvReactions = tvReactions;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemRowHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemRowHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the card root, then adds it to parent when
    // asked. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_row_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemRowHighlightBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break out of this block leaves id set to the missing
    // view for the error below.
    missingId: {
      // This cast comes before any lookup. A root that is not a MaterialCardView throws
      // ClassCastException even when children are also missing, unlike the other row bindings,
      // which cast the root last.
      MaterialCardView cvLargeRow = (MaterialCardView) rootView;

      id = R.id.icon_comments;
      ImageView iconComments = ViewBindings.findChildViewById(rootView, id);
      if (iconComments == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.large_img;
      ImageView largeImg = ViewBindings.findChildViewById(rootView, id);
      if (largeImg == null) {
        break missingId;
      }

      id = R.id.num_comments;
      TextView numComments = ViewBindings.findChildViewById(rootView, id);
      if (numComments == null) {
        break missingId;
      }

      id = R.id.percentFrameLayout;
      // Typed as ConstraintLayout; a view with this id of another class throws ClassCastException
      // at the assignment.
      ConstraintLayout percentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentFrameLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_reactions;
      // The assignment casts to the project's Reactions view; the null check only catches a
      // missing id.
      Reactions tvReactions = ViewBindings.findChildViewById(rootView, id);
      if (tvReactions == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // rootView is cast a second time, so getRoot and cvLargeRow return the same card.
      return new NewsItemRowHighlightBinding((MaterialCardView) rootView, cvLargeRow, iconComments,
          imageView4, largeImg, numComments, percentFrameLayout, title, tvReactions, typeIcon);
    }
    // Reached only through a break. If type_icon is absent, for example, id holds R.id.type_icon
    // and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
