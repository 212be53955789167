/*
 * Shows a recognition result as one list: row 0 is the photo decoded from picturePath, and every
 * later row is one PictureModel whose name and type go to RowAdapter's setRow. View type, holder
 * creation, binding and item count all rely on that single offset of one row.
 */
package app.core.tool.component.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.tool.model.PictureModel;

import com.telverex.tool.R;

import core.shared.app.ui.adapter.RowAdapter;

import java.util.List;

/**
 * The photo at picturePath first, then each recognised item with its category.
 */
public class PictureListAdapter extends RowAdapter {
    private static final int TYPE_PHOTO = 1;

    public final String picturePath;
    public final List<PictureModel> models;

    public PictureListAdapter(String picturePath, List<PictureModel> models) {
        super(R.layout.app_item_rubbish);
        this.picturePath = picturePath;
        this.models = models;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets TYPE_PHOTO; every other row is type 0 and is built by RowAdapter
        // from its row layout.
        return position == 0 ? TYPE_PHOTO : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_PHOTO) {
            return super.onCreateViewHolder(parent, viewType);
        }
        // The photo row is built in code: full width, and adjustViewBounds lets its height follow
        // the bitmap's aspect ratio under WRAP_CONTENT.
        ImageView photo = new ImageView(parent.getContext());
        photo.setAdjustViewBounds(true);
        photo.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return holder(photo);
    }

    @Override
    protected void bind(View row, int position) {
        if (position == 0) {
            ((ImageView) row).setImageBitmap(BitmapFactory.decodeFile(picturePath));
        } else {
            // Model rows are shifted by the photo row: position 3 shows models.get(2).
            setRow(row, models.get(position - 1).name, models.get(position - 1).type);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the models, so an empty list still shows the photo alone.
        return models.size() + 1;
    }
}
