// Stand-in for zhpan BannerViewPager's com.zhpan.bannerview.BaseBannerAdapter (not served): inflates and binds the banner pages; method names as the app's adapters override them.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    final List<T> data = new ArrayList<>();

    public abstract int getLayoutId();

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, View itemView);

    public abstract void onBindViewHolder(BaseViewHolder holder, T item);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return onCreateViewHolder(parent, itemView);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindViewHolder(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        // Just the page count here, whereas with looping on the library's adapter reports a much
        // larger count so paging can go on forward.
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }
}
