// Stand-in for the indexable list (me.yokeyword.indexablerv): sorts entities by pinyin into lettered groups and binds their rows.
package me.yokeyword.indexablerv;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * setDatas works out each entity's pinyin (handed to setFieldPinyinIndexBy), sorts the entities
 * by it into groups A-Z then "#", and shows a title row before each group. The callback's
 * onFinished gets the sorted entity rows, on the main thread, also for an empty list.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    private final RowAdapter rowAdapter = new RowAdapter();
    private final List<EntityWrapper<T>> rows = new ArrayList<>();
    private OnItemContentClickListener<T> onItemContentClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    /**
     * Pinyin conversion, sorting and grouping run here on the calling thread before the rows are
     * handed to the main thread; the library's IndexableLayout does this work on a background
     * thread.
     */
    public void setDatas(List<T> datas, final IndexCallback<T> callback) {
        final List<EntityWrapper<T>> contents = new ArrayList<>();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                T entity = datas.get(i);
                String pinyin = PinyinUtil.toPinyin(entity.getFieldIndexBy());
                entity.setFieldPinyinIndexBy(pinyin);
                contents.add(new EntityWrapper<>(PinyinUtil.indexOf(pinyin), pinyin, entity, i, EntityWrapper.TYPE_CONTENT));
            }
        }
        Collections.sort(contents, new Comparator<EntityWrapper<T>>() {
            @Override
            public int compare(EntityWrapper<T> a, EntityWrapper<T> b) {
                boolean aOther = "#".equals(a.getIndex());
                boolean bOther = "#".equals(b.getIndex());
                if (aOther != bOther) {
                    return aOther ? 1 : -1;
                }
                int byPinyin = a.getPinyin().compareTo(b.getPinyin());
                return byPinyin != 0 ? byPinyin : a.getOriginalIndex() - b.getOriginalIndex();
            }
        });
        final List<EntityWrapper<T>> newRows = new ArrayList<>();
        String group = null;
        for (EntityWrapper<T> content : contents) {
            if (!content.getIndex().equals(group)) {
                group = content.getIndex();
                newRows.add(new EntityWrapper<T>(group, group, null, -1, EntityWrapper.TYPE_TITLE));
            }
            newRows.add(content);
        }
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                rows.clear();
                rows.addAll(newRows);
                rowAdapter.notifyDataSetChanged();
                if (callback != null) {
                    callback.onFinished(contents);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            finish.run();
        } else {
            new Handler(Looper.getMainLooper()).post(finish);
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.onItemContentClickListener = listener;
    }

    RecyclerView.Adapter<RecyclerView.ViewHolder> getRowAdapter() {
        return rowAdapter;
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).getItemType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == EntityWrapper.TYPE_TITLE) {
                return onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (onItemContentClickListener != null && position != RecyclerView.NO_POSITION) {
                        EntityWrapper<T> row = rows.get(position);
                        onItemContentClickListener.onItemClick(v, row.getOriginalIndex(), position, row.getData());
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EntityWrapper<T> row = rows.get(position);
            if (row.getItemType() == EntityWrapper.TYPE_TITLE) {
                onBindTitleViewHolder(holder, row.getIndex());
            } else {
                onBindContentViewHolder(holder, row.getData());
            }
        }
    }
}
