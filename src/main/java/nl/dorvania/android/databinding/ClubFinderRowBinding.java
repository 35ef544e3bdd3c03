/*
 * Binds one club finder row, a card holding a logo, an add icon, a title, a subtitle and a
 * divider, to typed fields. inflate() inflates the row, optionally attaches it to a parent, and
 * passes the root to bind(). bind() finds all five children by id and then casts the root to
 * MaterialCardView. Any missing child makes it throw with that child's resource name.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import nl.dorvania.android.R;

public final class ClubFinderRowBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind() casts the root to that type, so the layout's root
   * must be a card.
   */
  private final MaterialCardView rootView;

  public final ShapeableImageView clubLogo;

  public final ImageView ivAdd;

  public final TextView listviewItemSubtitle;

  public final TextView listviewItemTitleView;

  public final MaterialDivider mdDivider;

  private ClubFinderRowBinding(MaterialCardView rootView, ShapeableImageView clubLogo,
      ImageView ivAdd, TextView listviewItemSubtitle, TextView listviewItemTitleView,
      MaterialDivider mdDivider) {
    this.rootView = rootView;
    this.clubLogo = clubLogo;
    this.ivAdd = ivAdd;
    this.listviewItemSubtitle = listviewItemSubtitle;
    this.listviewItemTitleView = listviewItemTitleView;
    this.mdDivider = mdDivider;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ClubFinderRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the parent still provides layout params, and leaves
    // attaching to the flag below; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.club_finder_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClubFinderRowBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block means a child was missing, and id is left at that child's id for
    // the message below.
    missingId: {
      id = R.id.club_logo;
      ShapeableImageView clubLogo = ViewBindings.findChildViewById(rootView, id);
      if (clubLogo == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.listview_item_subtitle;
      TextView listviewItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (listviewItemSubtitle == null) {
        break missingId;
      }

      // This id is used exactly as the layout declares it, and the field name is derived from it.
      id = R.id.listview_item__titleView;
      TextView listviewItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (listviewItemTitleView == null) {
        break missingId;
      }

      id = R.id.md_divider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a layout with a non-card
      // root fails here with ClassCastException, not with the missing-view message.
      return new ClubFinderRowBinding((MaterialCardView) rootView, clubLogo, ivAdd,
          listviewItemSubtitle, listviewItemTitleView, mdDivider);
    }
    // Only the first missing id is named; for example, if club_logo and md_divider are both
    // absent, the message mentions club_logo alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
