/*
 * Shows TrendingTags items as "#name" chips, drawing the active or inactive background from each
 * item's isSelect flag. A tap goes to the registered listener together with the backing list and
 * the position stored in the view's tag at bind time. Any selection change is left to that
 * listener and a later refresh.
 */
package com.bramezo.shortvdo.sdownloaderfs.uploaddatafs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramezo.shortvdo.R;

import java.util.ArrayList;
import java.util.List;

public class KTredingAdapterFs extends RecyclerView.Adapter<KTredingAdapterFs.ViewHolder> implements View.OnClickListener {
    private ArrayList<TagResponseFs.TrendingTags> trendingTags;
    /**
     * Static, so one list is shared by all instances; each constructor call replaces it with a new
     * empty list.
     */
    public static List selectedPositions;
    ViewHolder vh;


    public KTredingAdapterFs(ArrayList<TagResponseFs.TrendingTags> trendingTags, AppCompatActivity mContext) {
        this.trendingTags = trendingTags;
        this.selectedPositions = new ArrayList<>();
        this.mContext=mContext;
    }
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        // Without a registered listener, taps are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(trendingTags,v, (int) v.getTag());
        }
    }

    Context mContext;
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(ArrayList<TagResponseFs.TrendingTags> arrayList,View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public KTredingAdapterFs.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.kitem_tredinglist_fs, viewGroup, false);
        // Inactive background until bind applies the item's own state.
        view.setBackgroundResource(R.drawable.ktag_deactive);

        // Only the most recently created holder is kept in this field.
        vh = new ViewHolder(view);

        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final KTredingAdapterFs.ViewHolder viewHolder, final int i) {

        // Both branches set the background because holders are reused here, so a recycled view
        // must not keep the previous item's look.
        if (trendingTags.get(i).isSelect()){
            viewHolder.itemView.setBackgroundResource(R.drawable.ktag_active);
        }else{
            viewHolder.itemView.setBackgroundResource(R.drawable.ktag_deactive);
        }

        viewHolder.tredingName.setText("#"+trendingTags.get(i).getTagName());
        //将position保存在itemView的Tag中，以便点击时进行获取
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return trendingTags.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tredingName;
        public ViewHolder(@NonNull View v) {
            super(v);
            tredingName = (TextView) v.findViewById(R.id.tredingName);
        }
    }

}
