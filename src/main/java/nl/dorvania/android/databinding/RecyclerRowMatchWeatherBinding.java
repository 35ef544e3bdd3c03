/*
 * Binds the recycler_row_match_weather layout, rooted in a ConstraintLayout, to an object with
 * typed fields for twenty views: text and image views, dividers, barriers and guidelines, a card,
 * a LinearLayout and a ComposeView. inflate always inflates without attaching, optionally adds the
 * row to parent, and then calls bind. bind checks the ids one after another and throws on the
 * first one that is absent. A returned instance therefore has every field set, and the only way to
 * get one is through bind.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import nl.dorvania.android.R;

/**
 * Fields are final and set once in the private constructor, so the object describes exactly the
 * tree bind was given. Rebinding means calling bind again.
 */
public final class RecyclerRowMatchWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A barrier's position follows the outermost of the views it references, so longer text in those
   * views shifts anything constrained to it.
   */
  @NonNull
  public final Barrier bTemperature;

  @NonNull
  public final Barrier bText;

  /**
   * clRating is declared as a LinearLayout. If the view with id cl_rating is of another class,
   * bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout clRating;

  /**
   * cvWeather is a card inside the tree, not the root. getRoot returns the ConstraintLayout that
   * contains it.
   */
  @NonNull
  public final MaterialCardView cvWeather;

  @NonNull
  public final MaterialDivider divTemp;

  @NonNull
  public final MaterialDivider divText;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivHumidity;

  @NonNull
  public final ImageView ivRainChance;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvHumidityExpl;

  @NonNull
  public final TextView tvRainChance;

  @NonNull
  public final TextView tvRainChanceExpl;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureApparent;

  /**
   * A ComposeView shows nothing until setContent is called on it. bind only finds the view and
   * leaves its content untouched.
   */
  @NonNull
  public final ComposeView weather;

  /**
   * Arguments are positional, and several share the TextView or ImageView type. Two swapped
   * arguments of the same type compile and silently bind the wrong views.
   */
  private RecyclerRowMatchWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bTemperature, @NonNull Barrier bText, @NonNull LinearLayout clRating,
      @NonNull MaterialCardView cvWeather, @NonNull MaterialDivider divTemp,
      @NonNull MaterialDivider divText, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull ImageView ivHumidity, @NonNull ImageView ivRainChance,
      @NonNull ImageView ivWeatherIcon, @NonNull TextView tvGrade, @NonNull TextView tvHumidity,
      @NonNull TextView tvHumidityExpl, @NonNull TextView tvRainChance,
      @NonNull TextView tvRainChanceExpl, @NonNull TextView tvRating,
      @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureApparent,
      @NonNull ComposeView weather) {
    this.rootView = rootView;
    this.bTemperature = bTemperature;
    this.bText = bText;
    this.clRating = clRating;
    this.cvWeather = cvWeather;
    this.divTemp = divTemp;
    this.divText = divText;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivHumidity = ivHumidity;
    this.ivRainChance = ivRainChance;
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvGrade = tvGrade;
    this.tvHumidity = tvHumidity;
    this.tvHumidityExpl = tvHumidityExpl;
    this.tvRainChance = tvRainChance;
    this.tvRainChanceExpl = tvRainChanceExpl;
    this.tvRating = tvRating;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureApparent = tvTemperatureApparent;
    this.weather = weather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRowMatchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params matching parent's type even though
    // attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.recycler_row_match_weather, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here, before any view is bound.
      parent.addView(root);
    }
    // If bind throws, the row has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static RecyclerRowMatchWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.b_temperature;
      // The generic lookup's type comes from this assignment, so a view with this id but of
      // another class raises ClassCastException rather than reaching the null check.
      Barrier bTemperature = ViewBindings.findChildViewById(rootView, id);
      if (bTemperature == null) {
        break missingId;
      }

      id = R.id.b_text;
      Barrier bText = ViewBindings.findChildViewById(rootView, id);
      if (bText == null) {
        break missingId;
      }

      id = R.id.cl_rating;
      LinearLayout clRating = ViewBindings.findChildViewById(rootView, id);
      if (clRating == null) {
        break missingId;
      }

      id = R.id.cv_weather;
      MaterialCardView cvWeather = ViewBindings.findChildViewById(rootView, id);
      if (cvWeather == null) {
        break missingId;
      }

      id = R.id.div_temp;
      MaterialDivider divTemp = ViewBindings.findChildViewById(rootView, id);
      if (divTemp == null) {
        break missingId;
      }

      id = R.id.div_text;
      MaterialDivider divText = ViewBindings.findChildViewById(rootView, id);
      if (divText == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv_humidity;
      ImageView ivHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.id.iv_rain_chance;
      ImageView ivRainChance = ViewBindings.findChildViewById(rootView, id);
      if (ivRainChance == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_humidity_expl;
      TextView tvHumidityExpl = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityExpl == null) {
        break missingId;
      }

      id = R.id.tv_rain_chance;
      TextView tvRainChance = ViewBindings.findChildViewById(rootView, id);
      if (tvRainChance == null) {
        break missingId;
      }

      id = R.id.tv_rain_chance_expl;
      TextView tvRainChanceExpl = ViewBindings.findChildViewById(rootView, id);
      if (tvRainChanceExpl == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_apparent;
      TextView tvTemperatureApparent = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureApparent == null) {
        break missingId;
      }

      id = R.id.weather;
      // weather is the last id checked. A layout missing only this view still passes the nineteen
      // earlier checks and fails here, naming weather in the message.
      ComposeView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      // Reaching this line means all twenty lookups succeeded. The root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new RecyclerRowMatchWeatherBinding((ConstraintLayout) rootView, bTemperature, bText,
          clRating, cvWeather, divTemp, divText, glEnd, glStart, ivHumidity, ivRainChance,
          ivWeatherIcon, tvGrade, tvHumidity, tvHumidityExpl, tvRainChance, tvRainChanceExpl,
          tvRating, tvTemperature, tvTemperatureApparent, weather);
    }
    // id holds the id assigned just before the failed check. For example, if iv_humidity is
    // absent, the name passed into the message is that of iv_humidity, and none of the ids after
    // it are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException from bind or inflate, never as an
    // instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
