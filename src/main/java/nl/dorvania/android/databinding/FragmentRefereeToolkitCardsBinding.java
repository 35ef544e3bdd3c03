/*
 * Holds typed references to the views of the referee toolkit cards layout, so callers reach them
 * without their own lookups. inflate builds the layout from
 * R.layout.fragment_referee_toolkit_cards and hands its root to bind, which finds each required
 * child by id in a fixed order and only then calls the private constructor. bind can also be
 * called alone on a root that is already inflated. Once built, every field is final and non-null,
 * and getRoot returns the LinearLayout that bind was given.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dorvania.android.R;

public final class FragmentRefereeToolkitCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final ImageButton greenCard;

  @NonNull
  public final ImageButton redCard;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final ImageButton yellowCard;

  /**
   * Private, so bind is the only way in. It stores views that bind has already checked for null,
   * and the root is the same object bind received, cast to LinearLayout.
   */
  private FragmentRefereeToolkitCardsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView cardsList,
      @NonNull ImageButton greenCard, @NonNull ImageButton redCard,
      @NonNull MaterialToolbar topAppBar, @NonNull ImageButton yellowCard) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardsList = cardsList;
    this.greenCard = greenCard;
    this.redCard = redCard;
    this.topAppBar = topAppBar;
    this.yellowCard = yellowCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefereeToolkitCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and the attach is then done by hand below. When attachToParent is
    // true, parent must not be null, as addView is called on it.
    View root = inflater.inflate(R.layout.fragment_referee_toolkit_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRefereeToolkitCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, with green_card and yellow_card both absent, the search stops at
    // green_card, and red_card onward are never looked up.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cards_list;
      RecyclerView cardsList = ViewBindings.findChildViewById(rootView, id);
      if (cardsList == null) {
        break missingId;
      }

      id = R.id.green_card;
      ImageButton greenCard = ViewBindings.findChildViewById(rootView, id);
      if (greenCard == null) {
        break missingId;
      }

      id = R.id.red_card;
      ImageButton redCard = ViewBindings.findChildViewById(rootView, id);
      if (redCard == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.yellow_card;
      ImageButton yellowCard = ViewBindings.findChildViewById(rootView, id);
      if (yellowCard == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root fails here with
      // ClassCastException even when all children were found.
      return new FragmentRefereeToolkitCardsBinding((LinearLayout) rootView, appBar, cardsList,
          greenCard, redCard, topAppBar, yellowCard);
    }
    // getResourceName gives the full name in package:type/entry form, ending in id/cards_list for
    // example, so the message tells which entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
