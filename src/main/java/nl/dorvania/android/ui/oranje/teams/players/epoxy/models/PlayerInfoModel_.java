/*
 * Generated subclass of PlayerInfoModel that implements PlayerInfoModelBuilder and returns
 * PlayerInfoModel_ from every setter for chaining. The player setter calls onMutation before
 * storing the entity. addTo records the model for debug validation, and the pre-bind and post-bind
 * hooks check that nothing changed after that point. Two optional listeners run around the bind
 * and visibility callbacks. equals and hashCode combine the superclass result with player equality
 * and with whether each listener is set.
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

public class PlayerInfoModel_ extends PlayerInfoModel implements GeneratedModel<PlayerInfoModel.Holder>, PlayerInfoModelBuilder {
  /**
   * Run after each bind when non-null. reset nulls it, and only its presence affects equality.
   */
  private OnModelBoundListener<PlayerInfoModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Run before the superclass on each visibility state change when non-null. Only its presence
   * affects equality.
   */
  private OnModelVisibilityStateChangedListener<PlayerInfoModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo so the validation sees the state the model had on being added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object_,
      final int position) {
    // Reports a model that was changed after being added but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object_, int position) {
    // Optional hook; it is skipped entirely when unset.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object_, position);
    }
    // The final check covers changes made by either the bind or the listener just called.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object_) {
    super.unbind(object_);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object_) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object_, visibilityState);
    }
    // Notifies the listener before the superclass reacts to the state.
    super.onVisibilityStateChanged(visibilityState, object_);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object_) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object_);
  }

  @Override
  public PlayerInfoModel_ player(OranjePlayer player) {
    // onMutation runs first, so changing the player on an added model is flagged before the field
    // changes.
    onMutation();
    this.player = player;
    return this;
  }

  @Override
  public PlayerInfoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlayerInfoModel_ id(Number... _epoxyIdHashCodeRest) {
    super.id(_epoxyIdHashCodeRest);
    return this;
  }

  @Override
  public PlayerInfoModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlayerInfoModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlayerInfoModel_ id(CharSequence key, CharSequence... _epoxyIdHashCodeRest) {
    super.id(key, _epoxyIdHashCodeRest);
    return this;
  }

  @Override
  public PlayerInfoModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlayerInfoModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlayerInfoModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public PlayerInfoModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlayerInfoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlayerInfoModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // A new Holder is created per call; the parent is not consulted.
    return new Holder();
  }

  @Override
  public PlayerInfoModel_ reset() {
    // Generated fields are cleared first, then super.reset restores the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    player = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlayerInfoModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlayerInfoModel_ that = (PlayerInfoModel_) o;
    // Presence-only comparison means a new listener instance alone does not make the model differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Relies on OranjePlayer.equals; a null player matches only another null player.
    if (player != null ? !player.equals(that.player) : that.player != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Multiplier 961 is 31 squared. For a super hash of 3, only the bound listener set and a null
    // player: 3·31+1=94, then 94·961=90334, then 90334·961=86810974.
    result = 961 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (player != null ? player.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The player's own toString is embedded, followed by the superclass description.
    return "PlayerInfoModel_{"
        + "player=" + player
        + "}"
        + super.toString();
  }
}
