/*
 * Base for the app's RecyclerView adapters. It inflates the given layout for each row, wraps it in
 * a plain ViewHolder, and hands the row view and position to the subclass's bind. Subclasses
 * supply getItemCount and whatever listeners they set in bind.
 */
package core.shared.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telverex.tool.R;

/**
 * The app's lists: each row is one layout, filled by bind.
 */
public abstract class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final int layoutId;

    protected RowAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the layout params resolve.
        return holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, position);
    }

    protected abstract void bind(View row, int position);

    protected static RecyclerView.ViewHolder holder(View view) {
        // ViewHolder is abstract, so an empty anonymous subclass is made to hold the row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Fills an app_item_rubbish row.
     */
    protected static void setRow(View row, String name, String type) {
        ((TextView) row.findViewById(R.id.tvName)).setText(name);
        ((TextView) row.findViewById(R.id.tvType)).setText(type);
    }
}
