/*
 * Shows a list of tag names, each with a remove icon, and keeps a parallel list of selected IDs in
 * step with it. A tap on a row goes to the registered listener with the row's bound position, read
 * back from the view's tag. A tap on the remove icon passes the name to
 * KUploadPostActivtiyFs.RemoveBg, drops the name and the ID at that index, and redraws the whole
 * list. The remove icon is hidden whenever the stored isFromERM preference is true.
 */
package com.bramezo.shortvdo.sdownloaderfs.uploaddatafs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramezo.shortvdo.R;
import com.bramezo.shortvdo.utilsfs.CommonFs;

import java.util.ArrayList;

public class KTagDataAdapterFs extends RecyclerView.Adapter<KTagDataAdapterFs.ViewHolder> implements View.OnClickListener {
    private ArrayList<String> kHasTagHelps;
    /**
     * Kept index-aligned with kHasTagHelps, because a removal takes the entry at the same position
     * from both lists.
     */
    public ArrayList<String> selectedIDS;
    private SharedPreferences sharedPreferences;
    public static String mypreference = CommonFs.PREFNAME;


    public KTagDataAdapterFs(ArrayList<String> kHasTagHelps, ArrayList<String> selectedIDS, Context context) {
        this.kHasTagHelps = kHasTagHelps;
        this.selectedIDS = selectedIDS;
        this.mContext=context;
    }
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    Context mContext;
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public KTagDataAdapterFs.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.kitem_addtagdata_fs, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        // Opened here because onBindViewHolder reads isFromERM from it, and RecyclerView always
        // creates a holder before binding it.
        sharedPreferences = mContext.getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final KTagDataAdapterFs.ViewHolder viewHolder, final int i) {
        viewHolder.TagDataName.setText(kHasTagHelps.get(i));
        if (kHasTagHelps.size() != 0) {
            viewHolder.RemoveTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("clickPosition", String.valueOf(i));
                    // remove(Object) drops the first equal string, so if the same name appears
                    // twice, the earlier copy is the one removed; the same holds for the ID list
                    // below.
                    KUploadPostActivtiyFs.RemoveBg(kHasTagHelps.get(i));
                    kHasTagHelps.remove(kHasTagHelps.get(i));
                    selectedIDS.remove(selectedIDS.get(i));
                    // Full refresh so every row rebinds and stores its new position for later
                    // clicks.
                    notifyDataSetChanged();
                }
            });
        }
        // Read on every bind, so a change to the preference shows up the next time rows are bound.
        Boolean isFromERM=sharedPreferences.getBoolean("isFromERM",false);
        if (isFromERM){
            viewHolder.RemoveTag.setVisibility(View.GONE);
        }else{
            viewHolder.RemoveTag.setVisibility(View.VISIBLE);
        }
        //将position保存在itemView的Tag中，以便点击时进行获取
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return kHasTagHelps.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView TagDataName;
        ImageView RemoveTag;
        public ViewHolder(@NonNull View v) {
            super(v);
            TagDataName = (TextView) v.findViewById(R.id.TagDataName);
            RemoveTag = (ImageView) v.findViewById(R.id.RemoveTag);
        }
    }

}
