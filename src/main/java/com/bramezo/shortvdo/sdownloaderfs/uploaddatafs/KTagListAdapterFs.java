/*
 * Shows tags as "#name" chips whose background marks whether each Tags item is selected. A tap
 * goes to the registered listener along with the whole backing list and the row position stored in
 * the view's tag. The caller can then change isSelect on the item and refresh the adapter, since
 * nothing here changes the selection itself.
 */
package com.bramezo.shortvdo.sdownloaderfs.uploaddatafs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramezo.shortvdo.R;

import java.util.ArrayList;
import java.util.List;

public class KTagListAdapterFs extends RecyclerView.Adapter<KTagListAdapterFs.ViewHolder> implements View.OnClickListener {
     ArrayList<TagResponseFs.Tags> tags;
    public List selectedPositions;
    ViewHolder vh;


    public KTagListAdapterFs(ArrayList<TagResponseFs.Tags> tags, Activity mContext) {
        this.tags = tags;
        this.selectedPositions = new ArrayList<>();
        this.mContext=mContext;
    }
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        // Passes the live list rather than a copy, so changes the listener makes to its items are
        // what the next bind will draw.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(tags,v, (int) v.getTag());
        }
    }

    Context mContext;
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(ArrayList<TagResponseFs.Tags> arrayList,View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public KTagListAdapterFs.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.kitem_tredinglist_fs, viewGroup, false);
        // Inactive look until onBindViewHolder applies the item's own selection state.
        view.setBackgroundResource(R.drawable.ktag_deactive);

        vh = new ViewHolder(view);
        // With recycling turned off for every holder, rows leaving the screen are discarded and
        // new holders are created rather than reused.
        vh.setIsRecyclable(false);

        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final KTagListAdapterFs.ViewHolder viewHolder, final int i) {

        // Both branches set the background, so a bound view never keeps the previous item's state.
        if (tags.get(i).isSelect()){
            viewHolder.itemView.setBackgroundResource(R.drawable.ktag_active);
        }else{
            viewHolder.itemView.setBackgroundResource(R.drawable.ktag_deactive);
        }

        viewHolder.tredingName.setText("#"+tags.get(i).getTagName());
        //将position保存在itemView的Tag中，以便点击时进行获取
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tredingName;
        public ViewHolder(@NonNull View v) {
            super(v);
            tredingName = (TextView) v.findViewById(R.id.tredingName);
        }
    }

}
