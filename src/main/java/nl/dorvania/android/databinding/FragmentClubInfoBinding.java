/*
 * Holds direct references to the views of the R.layout.fragment_club_info layout so callers reach
 * them as fields instead of looking each one up by id. inflate builds the layout, optionally adds
 * it to a parent, and hands the new root to bind. bind can also be called alone on a view that
 * already holds this layout. bind finds each required child in a fixed order and either builds the
 * binding from all of them or throws, naming the first id it could not find. Once built, the
 * object does not change: every field is final and set once.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import nl.dorvania.android.R;
import nl.dorvania.android.views.Announcement;

/**
 * Instances come only from bind, because the constructor is private; inflate reaches the
 * constructor through bind as well.
 */
public final class FragmentClubInfoBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout and exposed through getRoot; a root of
   * another type fails with ClassCastException inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down holds the child that bind found under the R.id of the same
   * name, either as written or in snake_case (address under R.id.address, bViewClub under
   * R.id.b_view_club). None is null, because bind throws before construction if any lookup returns
   * null.
   */
  @NonNull
  public final TextView address;

  /**
   * Typed as the project's own Announcement view, so the element under R.id.announcement must be
   * that class or a subclass, or bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final Announcement announcement;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton bViewClub;

  @NonNull
  public final ConstraintLayout clContentWrapper;

  @NonNull
  public final ConstraintLayout clLogoWrapper;

  @NonNull
  public final MaterialCardView cvInfo;

  @NonNull
  public final MaterialCardView cvMapWrapper;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView hockeyTypes;

  @NonNull
  public final ConstraintLayout hockeyTypesRow;

  /**
   * Unlike the other iv fields, which are plain ImageView, this one is declared as the Material
   * ShapeableImageView, so the layout element under R.id.iv_club_logo must be of that type.
   */
  @NonNull
  public final ShapeableImageView ivClubLogo;

  @NonNull
  public final ImageView ivHockeyTypes;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ImageView ivParking;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivShirt;

  @NonNull
  public final ImageView ivSite;

  @NonNull
  public final ConstraintLayout mailRow;

  /**
   * A FragmentContainerView, the AndroidX container for hosting a fragment; the binding holds only
   * the container, not any fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final TextView park;

  @NonNull
  public final ConstraintLayout parkingRow;

  @NonNull
  public final TextView paymentOptions;

  @NonNull
  public final ConstraintLayout paymentRow;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ConstraintLayout phoneRow;

  @NonNull
  public final TextView shirt;

  @NonNull
  public final ConstraintLayout shirtRow;

  @NonNull
  public final ConstraintLayout siteRow;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvLabelMail;

  @NonNull
  public final TextView tvLabelParking;

  @NonNull
  public final TextView tvLabelPayment;

  @NonNull
  public final TextView tvLabelPhone;

  @NonNull
  public final TextView tvLabelShirt;

  @NonNull
  public final TextView tvLabelSite;

  @NonNull
  public final TextView tvLabelTypes;

  @NonNull
  public final TextView website;

  /**
   * Takes the root plus all 41 children and only stores them, with no checks of its own. Many
   * parameters share a type, such as TextView, so an argument passed out of order would still
   * compile and would silently put one view into another's field; keep bind's call in step with
   * this parameter list.
   */
  private FragmentClubInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull Announcement announcement, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton bViewClub, @NonNull ConstraintLayout clContentWrapper,
      @NonNull ConstraintLayout clLogoWrapper, @NonNull MaterialCardView cvInfo,
      @NonNull MaterialCardView cvMapWrapper, @NonNull TextView email,
      @NonNull TextView hockeyTypes, @NonNull ConstraintLayout hockeyTypesRow,
      @NonNull ShapeableImageView ivClubLogo, @NonNull ImageView ivHockeyTypes,
      @NonNull ImageView ivMail, @NonNull ImageView ivParking, @NonNull ImageView ivPayment,
      @NonNull ImageView ivPhone, @NonNull ImageView ivShirt, @NonNull ImageView ivSite,
      @NonNull ConstraintLayout mailRow, @NonNull FragmentContainerView map, @NonNull TextView park,
      @NonNull ConstraintLayout parkingRow, @NonNull TextView paymentOptions,
      @NonNull ConstraintLayout paymentRow, @NonNull TextView phone,
      @NonNull ConstraintLayout phoneRow, @NonNull TextView shirt,
      @NonNull ConstraintLayout shirtRow, @NonNull ConstraintLayout siteRow,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvCity, @NonNull TextView tvClub,
      @NonNull TextView tvLabelMail, @NonNull TextView tvLabelParking,
      @NonNull TextView tvLabelPayment, @NonNull TextView tvLabelPhone,
      @NonNull TextView tvLabelShirt, @NonNull TextView tvLabelSite, @NonNull TextView tvLabelTypes,
      @NonNull TextView website) {
    this.rootView = rootView;
    this.address = address;
    this.announcement = announcement;
    this.appBar = appBar;
    this.bViewClub = bViewClub;
    this.clContentWrapper = clContentWrapper;
    this.clLogoWrapper = clLogoWrapper;
    this.cvInfo = cvInfo;
    this.cvMapWrapper = cvMapWrapper;
    this.email = email;
    this.hockeyTypes = hockeyTypes;
    this.hockeyTypesRow = hockeyTypesRow;
    this.ivClubLogo = ivClubLogo;
    this.ivHockeyTypes = ivHockeyTypes;
    this.ivMail = ivMail;
    this.ivParking = ivParking;
    this.ivPayment = ivPayment;
    this.ivPhone = ivPhone;
    this.ivShirt = ivShirt;
    this.ivSite = ivSite;
    this.mailRow = mailRow;
    this.map = map;
    this.park = park;
    this.parkingRow = parkingRow;
    this.paymentOptions = paymentOptions;
    this.paymentRow = paymentRow;
    this.phone = phone;
    this.phoneRow = phoneRow;
    this.shirt = shirt;
    this.shirtRow = shirtRow;
    this.siteRow = siteRow;
    this.topAppBar = topAppBar;
    this.tvCity = tvCity;
    this.tvClub = tvClub;
    this.tvLabelMail = tvLabelMail;
    this.tvLabelParking = tvLabelParking;
    this.tvLabelPayment = tvLabelPayment;
    this.tvLabelPhone = tvLabelPhone;
    this.tvLabelShirt = tvLabelShirt;
    this.tvLabelSite = tvLabelSite;
    this.tvLabelTypes = tvLabelTypes;
    this.website = website;
  }

  /**
   * Returns the object bind received, which is the layout's own root even when inflate has also
   * added it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's own root, because with true
    // LayoutInflater returns the parent instead. parent is still passed so it can supply layout
    // params for the root, which is then attached by hand below.
    View root = inflater.inflate(R.layout.fragment_club_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with root
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose children carry the ids below, including one inflated elsewhere.
   * Nothing is cached, so each call does 41 lookups and returns a new binding.
   */
  @NonNull
  public static FragmentClubInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this labeled block and skips the return, landing at the throw with id still
    // set to the lookup that failed. Falling off the end of the block is impossible because the
    // block ends in a return.
    missingId: {
      // id is assigned before each lookup so that it is already correct when the null check breaks
      // out.
      id = R.id.address;
      // findChildViewById searches beneath rootView, not rootView itself, and casts its result to
      // the declared type without a check.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.announcement;
      Announcement announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.b_view_club;
      MaterialButton bViewClub = ViewBindings.findChildViewById(rootView, id);
      if (bViewClub == null) {
        break missingId;
      }

      id = R.id.cl_content_wrapper;
      ConstraintLayout clContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clContentWrapper == null) {
        break missingId;
      }

      id = R.id.cl_logo_wrapper;
      ConstraintLayout clLogoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clLogoWrapper == null) {
        break missingId;
      }

      id = R.id.cv_info;
      MaterialCardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.cv_map_wrapper;
      MaterialCardView cvMapWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cvMapWrapper == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.hockey_types;
      TextView hockeyTypes = ViewBindings.findChildViewById(rootView, id);
      if (hockeyTypes == null) {
        break missingId;
      }

      id = R.id.hockey_types_row;
      ConstraintLayout hockeyTypesRow = ViewBindings.findChildViewById(rootView, id);
      if (hockeyTypesRow == null) {
        break missingId;
      }

      id = R.id.iv_club_logo;
      ShapeableImageView ivClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivClubLogo == null) {
        break missingId;
      }

      id = R.id.iv_hockey_types;
      ImageView ivHockeyTypes = ViewBindings.findChildViewById(rootView, id);
      if (ivHockeyTypes == null) {
        break missingId;
      }

      id = R.id.iv_mail;
      ImageView ivMail = ViewBindings.findChildViewById(rootView, id);
      if (ivMail == null) {
        break missingId;
      }

      id = R.id.iv_parking;
      ImageView ivParking = ViewBindings.findChildViewById(rootView, id);
      if (ivParking == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_shirt;
      ImageView ivShirt = ViewBindings.findChildViewById(rootView, id);
      if (ivShirt == null) {
        break missingId;
      }

      id = R.id.iv_site;
      ImageView ivSite = ViewBindings.findChildViewById(rootView, id);
      if (ivSite == null) {
        break missingId;
      }

      id = R.id.mail_row;
      ConstraintLayout mailRow = ViewBindings.findChildViewById(rootView, id);
      if (mailRow == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.park;
      TextView park = ViewBindings.findChildViewById(rootView, id);
      if (park == null) {
        break missingId;
      }

      id = R.id.parking_row;
      ConstraintLayout parkingRow = ViewBindings.findChildViewById(rootView, id);
      if (parkingRow == null) {
        break missingId;
      }

      id = R.id.payment_options;
      TextView paymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptions == null) {
        break missingId;
      }

      id = R.id.payment_row;
      ConstraintLayout paymentRow = ViewBindings.findChildViewById(rootView, id);
      if (paymentRow == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_row;
      ConstraintLayout phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      id = R.id.shirt;
      TextView shirt = ViewBindings.findChildViewById(rootView, id);
      if (shirt == null) {
        break missingId;
      }

      id = R.id.shirt_row;
      ConstraintLayout shirtRow = ViewBindings.findChildViewById(rootView, id);
      if (shirtRow == null) {
        break missingId;
      }

      id = R.id.site_row;
      ConstraintLayout siteRow = ViewBindings.findChildViewById(rootView, id);
      if (siteRow == null) {
        break missingId;
      }

      // This id is spelled R.id.topAppBar in camelCase, unlike most ids here, so the layout must
      // use that exact spelling.
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_club;
      TextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
        break missingId;
      }

      id = R.id.tv_label_mail;
      TextView tvLabelMail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMail == null) {
        break missingId;
      }

      id = R.id.tv_label_parking;
      TextView tvLabelParking = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelParking == null) {
        break missingId;
      }

      id = R.id.tv_label_payment;
      TextView tvLabelPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayment == null) {
        break missingId;
      }

      id = R.id.tv_label_phone;
      TextView tvLabelPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhone == null) {
        break missingId;
      }

      id = R.id.tv_label_shirt;
      TextView tvLabelShirt = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelShirt == null) {
        break missingId;
      }

      id = R.id.tv_label_site;
      TextView tvLabelSite = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSite == null) {
        break missingId;
      }

      id = R.id.tv_label_types;
      TextView tvLabelTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTypes == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeed; the cast of rootView happens here, so a
      // non-ConstraintLayout root throws ClassCastException even when every child is present.
      return new FragmentClubInfoBinding((ConstraintLayout) rootView, address, announcement,
          appBar, bViewClub, clContentWrapper, clLogoWrapper, cvInfo, cvMapWrapper, email,
          hockeyTypes, hockeyTypesRow, ivClubLogo, ivHockeyTypes, ivMail, ivParking, ivPayment,
          ivPhone, ivShirt, ivSite, mailRow, map, park, parkingRow, paymentOptions, paymentRow,
          phone, phoneRow, shirt, shirtRow, siteRow, topAppBar, tvCity, tvClub, tvLabelMail,
          tvLabelParking, tvLabelPayment, tvLabelPhone, tvLabelShirt, tvLabelSite, tvLabelTypes,
          website);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message shows a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the single id where the lookup order first failed is reported, even if several views
    // are missing. NullPointerException is unchecked, so callers of bind and inflate are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
