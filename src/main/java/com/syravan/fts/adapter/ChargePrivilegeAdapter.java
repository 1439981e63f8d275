/*
 * Displays membership privileges as rows made of an image, a name and a description, all taken
 * from each PrivilegeBean. The image is loaded through ImageUtil on every bind. A tap on a row
 * goes to one OnItemClickListener together with the position, the ITEM action id and the bean.
 * Rows carry no selected state, so the adapter only shows data and reports taps.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.PrivilegeBean;
import com.syravan.fts.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心 权益
 */
public class ChargePrivilegeAdapter extends RecyclerView.Adapter<ChargePrivilegeAdapter.ViewHolder> {
    List<PrivilegeBean> list;
    Context context;

    public ChargePrivilegeAdapter(List<PrivilegeBean> list, Context context) {
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_privilege, parent, false);
        return new ViewHolder(view);
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Indexed by position into the shared list, so the list must stay the same size as the
        // adapter last reported, or this lookup can run past its end.
        PrivilegeBean itemBean = list.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener == null) return;
                onItemClickListener.onItemClick(context, view, position, OnItemClickListener.ActionEnum.ITEM.getId(), itemBean);
            }
        });

        // Called on every bind with the bean's img value, so a recycled row is given the picture
        // of the privilege it now shows.
        ImageUtil.setImage(holder.ivPrivilege, itemBean.getImg());

        // Concatenating onto an empty string turns each value into text, so a null name or
        // description shows as the word null.
        holder.tvName.setText("" + itemBean.getName());
        holder.tvDesc.setText("" + itemBean.getDesc());
    }

    @Override
    public int getItemCount() {
        // No null check, so setData must not be given null.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView ivPrivilege;
        TextView tvName, tvDesc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivPrivilege = itemView.findViewById(R.id.iv_privilege);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }

    /**
     * Swaps the list reference without notifying; the caller triggers the redraw.
     */
    public void setData(List<PrivilegeBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
