/*
 * Lists hospitals and narrows them by a lowercased search text. setHospitals stores the full list
 * and builds a HospitalAdapter with its own copy. filterHospitals runs the adapter's filter, or,
 * before any list arrives, stores the text in pendingQuery for setHospitals to apply. Row clicks
 * go to HospitalSelectClickListener and HospitalSearchItemClickListener, and a selection is
 * reported through OnHospitalSelectedListener.
 */
package com.ixvino.hsapp.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseFragment;
import com.ixvino.hsapp.bean.HospitalEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment {

    RecyclerView mRecyclerView;

    TextView mTvNoResult;

    private HospitalAdapter adapter;
    List<HospitalEntity> hospitals;

    /**
     * Lowercased query received before setHospitals; it is applied whenever setHospitals runs.
     */
    private String pendingQuery;

    public interface OnHospitalSelectedListener {
        /**
         * Reports the chosen hospital's province id and name together with the hospital id.
         */
        void onHospitalSelected(long provinceId, String provinceName, long hospId);
    }

    /**
     * mRecyclerView must already be bound, so call this after the view is created. Each call
     * replaces the adapter, copying the given list.
     */
    public void setHospitals(List<HospitalEntity> dataList) {
        hospitals = dataList;

        adapter = new HospitalAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);


        //有待搜索的字符串
        if (pendingQuery != null) {
            adapter.getFilter().filter(pendingQuery);
        }
    }

    public void filterHospitals(String text) {
        if (hospitals == null) {
            pendingQuery = text.toLowerCase();
        } else if (!TextUtils.isEmpty(text)) {
            adapter.getFilter().filter(text.toLowerCase());
        }
    }

    OnHospitalSelectedListener listener;

    public void setOnHospitalSelectedListener(OnHospitalSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_city;
    }

    @Override
    protected void initViews() {

    }

    class HospitalAdapter extends RecyclerView.Adapter<HospitalAdapter.HospitalViewHolder> implements Filterable {

        final SearchFragment fragment = SearchFragment.this;

        /**
         * A separate list from SearchFragment.hospitals, so changes to what the adapter shows
         * leave the fragment's full list intact.
         */
        List<HospitalEntity> hospitals = new ArrayList<>();

        public HospitalAdapter() {
            hospitals.clear();
            hospitals.addAll(SearchFragment.this.hospitals);
        }

        @Override
        public Filter getFilter() {
            // A new HospitalSearchFilter on every call, each bound to this adapter.
            return new HospitalSearchFilter(this);
        }

        @Override
        public int getItemCount() {
            return hospitals.size();
        }

        @Override
        public void onBindViewHolder(HospitalViewHolder holder, int position) {

            holder.nameView.setText(hospitals.get(position).getName());

            if (holder.getAdapterPosition() > hospitals.size() - 1) {
                return;
            }

            final HospitalEntity hospital = hospitals.get(position);

            // The root layout's listener is replaced on every bind so it carries the hospital now
            // in this row.
            holder.rootLayout.setOnClickListener(new HospitalSelectClickListener(this, hospital));

        }


        @Override
        public HospitalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            HospitalViewHolder holder = new HospitalViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_hospital, parent, false));
            // The item-view listener is attached once per holder and receives the holder itself.
            holder.itemView.setOnClickListener(new HospitalSearchItemClickListener(this, holder));
            return holder;
        }

        class HospitalViewHolder extends RecyclerView.ViewHolder {

            private LinearLayout rootLayout;

            private TextView nameView;

            public HospitalViewHolder(View itemView) {
                super(itemView);

                rootLayout = itemView.findViewById(R.id.root);
                nameView = itemView.findViewById(R.id.tv_name);
            }
        }


    }

}
