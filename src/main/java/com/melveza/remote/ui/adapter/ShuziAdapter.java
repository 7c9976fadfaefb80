/*
 * Shows the nine digit keys of the TV remote as a grid of text cells. Each cell's label is its
 * position plus one, and a tap passes the position, not the digit, to the single registered
 * OnListener.
 */
package com.melveza.remote.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melveza.remote.R;

/** The TV's digit keys 1..9; position 0 is key 1. */
public class ShuziAdapter extends RecyclerView.Adapter<ShuziAdapter.ViewHolder> {

    public interface OnListener {
        void onClick(int position);
    }

    private final Context mContext;
    private OnListener mListener;

    public ShuziAdapter(Context context) {
        mContext = context;
    }

    public void setOnListener(OnListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cell layout's root must itself be a TextView, because the inflated view is cast to
        // one and used as the key.
        return new ViewHolder((TextView) LayoutInflater.from(mContext).inflate(R.layout.item_shuzi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position 0 shows "1" and position 8 shows "9".
        holder.key.setText(String.valueOf(position + 1));
        holder.key.setOnClickListener(v -> {
            if (mListener != null) {
                // The listener gets the zero-based position, so pressing the key labelled 1
                // reports 0. The position is read when the tap happens, and nothing is reported
                // while no listener is set.
                mListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at nine keys, so positions run from 0 to 8 and there is no 0 key.
        return 9;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView key;

        ViewHolder(TextView itemView) {
            super(itemView);
            key = itemView;
        }
    }
}
