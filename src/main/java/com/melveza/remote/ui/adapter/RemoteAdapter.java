/*
 * Fills the home grid with one cell per device type. The cell count comes from the image list, and
 * each position takes the image and the name at the same index. A tap goes to the one registered
 * OnListener as the cell's position, and the caller maps that position back to a device type.
 */
package com.melveza.remote.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melveza.remote.R;

import java.util.List;

/** The home grid: one cell per device type, its image and its name. */
public class RemoteAdapter extends RecyclerView.Adapter<RemoteAdapter.ViewHolder> {

    public interface OnListener {
        void onClick(int position);
    }

    /**
     * Kept for inflating the cells, and also used once in the constructor to read the name array.
     */
    private final Context mContext;
    private final List<Integer> mImages;
    private final String[] mNames;
    private OnListener mListener;

    public RemoteAdapter(Context context, List<Integer> images) {
        mContext = context;
        mImages = images;
        // Names are read once and are matched to images by index, so the array needs at least as
        // many entries as the image list has.
        mNames = context.getResources().getStringArray(R.array.device_names);
    }

    public void setOnListener(OnListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_remote, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each image entry is used as a drawable resource id.
        holder.image.setImageResource(mImages.get(position));
        holder.name.setText(mNames[position]);
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // The position is read when the tap happens rather than captured at bind time, so
                // the listener gets the holder's current position. Without a registered listener a
                // tap does nothing.
                mListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The images alone set the count; extra names are never shown.
        return mImages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_remote);
            name = itemView.findViewById(R.id.tv_remote_name);
        }
    }
}
