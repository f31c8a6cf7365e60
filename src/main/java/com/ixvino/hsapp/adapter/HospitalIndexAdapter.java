/*
 * Binds hospital entries into an indexed RecyclerView from the indexablerv library. The library
 * asks for two kinds of holder: index titles and content rows. This adapter inflates
 * item_index_hospital for titles and item_hospital for rows, then fills each with the title string
 * or the entity's name. The inflater is built once from the constructor's context and reused for
 * every holder.
 */
package com.ixvino.hsapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.bean.HospitalEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class HospitalIndexAdapter extends IndexableAdapter<HospitalEntity> {
    private LayoutInflater inflater;

    public HospitalIndexAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_index_hospital, parent, false);
        return new IndexViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_hospital, parent, false);
        return new HospitalViewHolder(view);
    }

    /**
     * indexTitle is the group label the library supplies for a block of entries. The cast holds
     * because title holders come only from onCreateTitleViewHolder.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexViewHolder)holder).indexView.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, HospitalEntity entity) {
        ((HospitalViewHolder)holder).nameView.setText(entity.getName());
    }

    /**
     * Caches the name TextView so binding does not look it up again for each row.
     */
    private class HospitalViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        public HospitalViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    private class IndexViewHolder extends RecyclerView.ViewHolder {

        TextView indexView;

        public IndexViewHolder(View itemView) {
            super(itemView);
            indexView = itemView.findViewById(R.id.tv_index);
        }
    }
}
