/*
 * Shows the attached feedback screenshots in a RecyclerView, followed by an add tile while fewer
 * than four are attached. Both item types use the same layout, and binding switches which child
 * views are shown. The add tile calls onAddClick, and each image's delete view sends its current
 * position to onRemoveClick. The pick and remove handlers change the shots list directly and then
 * call notifyDataSetChanged.
 */
package app.profile.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.oblanex.app.R;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import databinding.FeedbackShotBinding;

import coil.Coil;
import coil.ImageLoader;

import coil.request.ImageRequest;

public final class ShotAdapter extends RecyclerView.Adapter {
    /**
     * URIs of the attached images in display order; adapter position i shows shots.get(i).
     */
    public final ArrayList<android.net.Uri> shots;
    public final PickImageRequester onAddClick;
    public final RemoveShotAction onRemoveClick;
    /**
     * Upper bound on shots; once it is reached, the add tile is no longer counted.
     */
    public final int maxShots;

    public ShotAdapter(PickImageRequester onAddClick, RemoveShotAction onRemoveClick) {
        this.onAddClick = onAddClick;
        this.onRemoveClick = onRemoveClick;
        this.maxShots = 4;
        this.shots = new ArrayList<>();
    }

    // View type 1 is the trailing "add" tile.
    @Override
    public int getItemViewType(int position) {
        return position < this.shots.size() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        ArrayList shots = this.shots;
        // Example: 3 shots give 4 items with the add tile at position 3, while 4 shots give 4
        // items and no add tile.
        return shots.size() + (shots.size() >= this.maxShots ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout is inflated for both view types, so viewType is not consulted here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_item_feedback_shot, parent, false);
        int id = R.id.mx_shot;
        ShapeableImageView mxShot = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.mx_shot);
        if (mxShot != null) {
            id = R.id.mx_shot_add;
            FrameLayout mxShotAdd = (FrameLayout) ViewBindings.findChildViewById(view, R.id.mx_shot_add);
            if (mxShotAdd != null) {
                id = R.id.mx_shot_add_icon;
                ImageView mxShotAddIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.mx_shot_add_icon);
                if (mxShotAddIcon != null) {
                    id = R.id.mx_shot_del;
                    TextView mxShotDel = (TextView) ViewBindings.findChildViewById(view, R.id.mx_shot_del);
                    if (mxShotDel != null) {
                        FrameLayout root = (FrameLayout) view;
                        FeedbackShotBinding binding = new FeedbackShotBinding(root, mxShot, mxShotAdd, mxShotDel);
                        return (RecyclerView.ViewHolder) (new ShotViewHolder(binding));
                    }
                }
            }
        }

        // Reached when any of the four child views is missing. id holds the first one not found,
        // and its resource name goes into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShotViewHolder holder = (ShotViewHolder) viewHolder;
        FeedbackShotBinding binding = holder.binding;
        // Visibility and listeners are set again on every bind because holders are reused between
        // add-tile and image positions.
        if (this.getItemViewType(position) == 1) {
            binding.shotImage.setVisibility(8);
            binding.deleteButton.setVisibility(8);
            binding.addButton.setVisibility(View.VISIBLE);
            binding.root.setOnClickListener((View.OnClickListener) (new AddShotClickListener(this)));
        } else {
            ShapeableImageView mxShot = binding.shotImage;
            TextView mxShotDel = binding.deleteButton;
            mxShot.setVisibility(View.VISIBLE);
            mxShotDel.setVisibility(View.VISIBLE);
            binding.addButton.setVisibility(View.GONE);
            ShapeableImageView target = binding.shotImage;
            Object model = this.shots.get(position);
            // Coil loads the URI asynchronously into the image view using its app-wide image
            // loader.
            ImageLoader loader = Coil.imageLoader(target.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(target.getContext());
            builder.data(model);
            builder.target(target);
            loader.enqueue(builder.build());
            // Clears an add-tile click listener left on a recycled root, so tapping an image does
            // not open the picker.
            binding.root.setOnClickListener((View.OnClickListener) null);
            // The listener keeps the holder, not the position, so the index is read when the click
            // happens.
            mxShotDel.setOnClickListener((View.OnClickListener) (new ShotClickListener(this, holder)));
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the child views without looking them up
     * again.
     */
    public static final class ShotViewHolder extends RecyclerView.ViewHolder {
        public final FeedbackShotBinding binding;

        public ShotViewHolder(FeedbackShotBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
