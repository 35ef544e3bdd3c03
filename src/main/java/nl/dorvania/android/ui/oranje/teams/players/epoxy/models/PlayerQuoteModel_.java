/*
 * Wraps PlayerQuoteModel as a chainable Epoxy model that carries a player name and an
 * OranjePlayerResult quote. Callers chain id(...), playerName(...) and quote(...) and then add the
 * model to an EpoxyController. addTo records the model's hash, and the pre-bind and post-bind
 * hooks compare the current hash with that record, so equals and hashCode must cover every field
 * the view shows. Each base builder method is overridden only to return this class, so chained
 * calls stay typed as PlayerQuoteModel_.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.dorvania.android.api.model.OranjePlayerResult;

public class PlayerQuoteModel_ extends PlayerQuoteModel
    implements GeneratedModel<PlayerQuoteModel.Holder> {
  private OnModelBoundListener<PlayerQuoteModel_, PlayerQuoteModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PlayerQuoteModel_, PlayerQuoteModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Epoxy asks for one holder per created view; the holder starts empty and is filled from the
   * view that Epoxy inflates.
   */
  @Override
  protected PlayerQuoteModel.Holder createNewHolder(ViewParent parent) {
    return new PlayerQuoteModel.Holder();
  }

  /**
   * Each id overload passes its values to the base model, which folds them into the single id used
   * to match models between builds, and then returns this so the chain keeps the subtype.
   */
  @Override
  public PlayerQuoteModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlayerQuoteModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public PlayerQuoteModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public PlayerQuoteModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public PlayerQuoteModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public PlayerQuoteModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public PlayerQuoteModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public PlayerQuoteModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public PlayerQuoteModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlayerQuoteModel_ show(boolean arg0) {
    super.show(arg0);
    return this;
  }

  @Override
  public PlayerQuoteModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the write, so once the model sits in a controller that validates, the
   * change is rejected instead of drifting from the hash recorded in addTo.
   */
  public PlayerQuoteModel_ playerName(String playerName) {
    onMutation();
    this.playerName = playerName;
    return this;
  }

  /**
   * The quote is part of equals and hashCode, so setting it after adding would also trip the bind
   * checks.
   */
  public PlayerQuoteModel_ quote(OranjePlayerResult.Quote quote) {
    onMutation();
    this.quote = quote;
    return this;
  }

  /**
   * Throws with this message when the hash now differs from the one taken at addTo time.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlayerQuoteModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The check runs after the bound callback, so a change made during binding is caught here with
   * the second message.
   */
  @Override
  public void handlePostBind(final PlayerQuoteModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PlayerQuoteModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PlayerQuoteModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PlayerQuoteModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * super.addTo hands the model to the controller, and addWithDebugValidation then records the
   * hash that both bind hooks compare against, so all setters must come before this call.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Clears this model's own fields before the base state, so a reused instance has neither name
   * nor quote.
   */
  @Override
  public PlayerQuoteModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.playerName = null;
    this.quote = null;
    super.reset();
    return this;
  }

  /**
   * Models are equal when the base state, playerName and quote all match, and two nulls count as a
   * match; Epoxy relies on this to skip rebinding unchanged rows.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlayerQuoteModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlayerQuoteModel_ that = (PlayerQuoteModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (playerName != null ? !playerName.equals(that.playerName) : that.playerName != null) {
      return false;
    }
    if (quote != null ? !quote.equals(that.quote) : that.quote != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields as equals in a times-31 chain, so equal models hash alike; with a base
   * hash of 1 and every later term 0, six multiplications give 31^6 = 887503681.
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
    result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
    result = 31 * result + (quote != null ? quote.hashCode() : 0);
    return result;
  }

  /**
   * Prints the name and quote, then appends the base model's own text.
   */
  @Override
  public String toString() {
    return "PlayerQuoteModel_{" +
        "playerName=" + playerName +
        ", quote=" + quote +
        "}" + super.toString();
  }
}
