/*
 * Wraps StatisticsModel as a chainable Epoxy model that holds one OranjePlayer and also fulfils
 * StatisticsModelBuilder. The usual flow is id(...) and then player(...), followed by adding the
 * model to an EpoxyController, which records the model's hash. Before and after each bind the hash
 * is checked against that record, so equality and hashing cover the player. The overridden base
 * builders exist only to return StatisticsModel_ for chaining.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.dorvania.android.db.entities.OranjePlayer;

public class StatisticsModel_ extends StatisticsModel
    implements GeneratedModel<StatisticsModel.Holder>, StatisticsModelBuilder {
  private OnModelBoundListener<StatisticsModel_, StatisticsModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StatisticsModel_, StatisticsModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Returns a fresh, empty holder for each view Epoxy creates; Epoxy fills it from the inflated
   * view.
   */
  @Override
  protected StatisticsModel.Holder createNewHolder(ViewParent parent) {
    return new StatisticsModel.Holder();
  }

  @Override
  public StatisticsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StatisticsModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public StatisticsModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  /**
   * This overload also satisfies StatisticsModelBuilder.id, and it keys the model through the base
   * class the same way the other id overloads do.
   */
  @Override
  public StatisticsModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public StatisticsModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public StatisticsModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  /**
   * Sets the layout resource the base model inflates, and returns this so the chain stays typed.
   */
  @Override
  public StatisticsModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public StatisticsModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public StatisticsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StatisticsModel_ show(boolean arg0) {
    super.show(arg0);
    return this;
  }

  @Override
  public StatisticsModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation comes first, so setting the player on a model already added to a validating
   * controller fails instead of going out of sync with the recorded hash.
   */
  @Override
  public StatisticsModel_ player(OranjePlayer player) {
    onMutation();
    this.player = player;
    return this;
  }

  /**
   * Fails with this message if the hash changed between addTo and this bind at the given position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StatisticsModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Checked after the bound callback, so a change made while binding is caught with the second
   * message.
   */
  @Override
  public void handlePostBind(final StatisticsModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(StatisticsModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StatisticsModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StatisticsModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The order matters: the controller receives the model first, and only then is its hash recorded
   * for the bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Nulls the player before resetting the base state, so the instance can be filled again from
   * scratch.
   */
  @Override
  public StatisticsModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.player = null;
    super.reset();
    return this;
  }

  /**
   * Equality needs matching base state and equal players, with null equal only to null; the result
   * decides whether Epoxy rebinds the row.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StatisticsModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StatisticsModel_ that = (StatisticsModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (player != null ? !player.equals(that.player) : that.player != null) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same fields as equals, so equal models share a hash; with a base hash of 1 and a null
   * player, five multiplications by 31 give 31^5 = 28629151.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // slot of a listener this model does not have, always 0
    result = 31 * result;
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // slot of a listener this model does not have, always 0
    result = 31 * result;
    result = 31 * result + (player != null ? player.hashCode() : 0);
    return result;
  }

  /**
   * Shows the player followed by the base model's text.
   */
  @Override
  public String toString() {
    return "StatisticsModel_{" +
        "player=" + player +
        "}" + super.toString();
  }
}
