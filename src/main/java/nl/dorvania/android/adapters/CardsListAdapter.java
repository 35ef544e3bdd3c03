/*
 * Shows game cards in a RecyclerView, one row per card with its name, reason, time issued and a
 * coloured card icon. Callers replace the whole list through submit, which redraws every row.
 * onCreateViewHolder inflates a row and wraps it in a RowHolder that looks up its four views once.
 * onBindViewHolder then fills those cached views from the item at each position.
 */
package nl.dorvania.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nl.dorvania.android.R;
import nl.dorvania.android.db.entities.ToolkitGameCard;

public class CardsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;

    /**
     * Starts as an empty list rather than null, so getItemCount returns zero and nothing is bound
     * before the first submit.
     */
    private List<ToolkitGameCard> items = Collections.emptyList();

    public CardsListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes to that list appear
     * only after another notify.
     */
    public void submit(List<ToolkitGameCard> toolkitGameCards) {
        this.items = toolkitGameCards;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_row_for_game,
                parent, false);
        return new RowHolder(view);
    }

    @Override
    @SuppressWarnings("MalformedFormatString")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToolkitGameCard item = this.items.get(position);

        RowHolder rowHolder = (RowHolder) holder;
        rowHolder.mName.setText(item.getName());
        rowHolder.mReason.setText(item.getReason());
        // getTime is read as seconds and shown as minutes:seconds within the hour, with whole
        // hours dropped; for example 3725 gives 62 minutes, 62 % 60 = 2, and 3725 % 60 = 5, so the
        // text is "02:05".
        rowHolder.mTimeIssued.setText(String.format(Locale.getDefault(),
                "%02d:%02d",
                TimeUnit.SECONDS.toMinutes(item.getTime()) % TimeUnit.HOURS.toMinutes(1),
                item.getTime() % 60));

        // The match is exact and case-sensitive; any other value sets no drawable on this row.
        switch (item.getCardType()) {
            case "yellow":
                rowHolder.mCard.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_yellow_card));
                break;
            case "red":
                rowHolder.mCard.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_red_card));
                break;
            case "green":
                rowHolder.mCard.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_green_card));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding a recycled row reuses
     * them instead of searching the layout again.
     */
    public final class RowHolder extends RecyclerView.ViewHolder {

        final TextView mName;
        final TextView mReason;
        final TextView mTimeIssued;
        final ImageView mCard;

        RowHolder(View itemView) {
            super(itemView);

            mName = itemView.findViewById(R.id.name);
            mReason = itemView.findViewById(R.id.reason);
            mTimeIssued = itemView.findViewById(R.id.time_issued);
            mCard = itemView.findViewById(R.id.card);
        }

    }
}
