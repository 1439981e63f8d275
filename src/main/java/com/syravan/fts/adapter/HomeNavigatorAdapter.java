/*
 * Shows the home page's navigator tabs from NavigatorBean entries, drawing the selected entry with
 * larger text and a visible indicator. A tap reports ITEM with the tapped bean to the listener set
 * with setOnItemClickListener. The adapter never changes the selection itself, so the caller
 * updates the beans' selected flags and refreshes.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.NavigatorBean;

import java.util.ArrayList;
import java.util.List;

public class HomeNavigatorAdapter extends RecyclerView.Adapter<HomeNavigatorAdapter.ViewHolder> {
    Context context;
    List<NavigatorBean> list;

    public HomeNavigatorAdapter( List<NavigatorBean> list, Context context){
        this.list = (list == null) ? new ArrayList<>() : list;
        this.context = context;
    }

    /**
     * No null guard and no notify here: pass a non-null list, then refresh.
     */
    public void setData(List<NavigatorBean> list) {
        this.list = list;
    }

    @Override
    public HomeNavigatorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_home_navigator, parent, false);
        return new HomeNavigatorAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeNavigatorAdapter.ViewHolder holder, int position) {
        NavigatorBean navigatorBean = list.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null == onItemClickListener) {
                    return;
                }

                // The position reported is the one captured when this row was last bound.
                onItemClickListener.onItemClick(context, v, position, OnItemClickListener.ActionEnum.ITEM.getId(), navigatorBean);
            }
        });

        holder.tvName.setText(""+navigatorBean.getName());

        // Selected tabs use 21 and the others 15; the one-argument setTextSize takes scaled
        // pixels.
        float textSize = navigatorBean.getSelected() ? 21f : 15f;
        holder.tvName.setTextSize(textSize);

        // The indicator view appears only under the selected tab.
        holder.tvSelect.setVisibility(navigatorBean.getSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tvName;
        TextView tvSelect;

        public ViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            tvName = itemView.findViewById(R.id.tv_name);
            tvSelect = itemView.findViewById(R.id.tv_select);
        }
    }

    /**
     * Null until set; taps are ignored meanwhile.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
