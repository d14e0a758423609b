/*
 * Lists tags as "#name " rows and narrows them with a case-insensitive prefix search through
 * Android's Filter. Two references are kept: originlist, the full source that every search starts
 * from, and filteredData, what the rows currently show. Filtering builds a new list and swaps it
 * into filteredData before a full refresh. As a result, the positions passed to the click listener
 * and to getItem index the filtered list, not the source.
 */
package com.bramezo.shortvdo.sdownloaderfs.uploaddatafs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramezo.shortvdo.R;

import java.util.ArrayList;
import java.util.List;

public class KWordListBaseAdapterFs extends RecyclerView.Adapter<KWordListBaseAdapterFs.ViewHolder> implements View.OnClickListener , Filterable {
    /**
     * Both start as the same list passed to the constructor; filtering reassigns only
     * filteredData, so originlist is never replaced.
     */
    private ArrayList<TagResponseFs.Tags> filteredData, originlist;

    Context context;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    // 适配器的构造方法，参数是标签数据
    public KWordListBaseAdapterFs(ArrayList<TagResponseFs.Tags> data, Context context) {
        filteredData = data;
        originlist = data;
        this.context = context;
    }

    @NonNull
    @Override
    // onCreateViewHolder()用于创建ViewHolder实例
    public KWordListBaseAdapterFs.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kitem_word_list_fs, parent, false);
        ViewHolder holder = new ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    // onBindViewHolder() 对RecyclerView子项的数据进行赋值
    public void onBindViewHolder(@NonNull KWordListBaseAdapterFs.ViewHolder holder, int position) {

        holder.title_txt.setText("#" + filteredData.get(position).getTagName() + " ");
        holder.itemView.setTag(position);
    }

    @Override
    // getItemCount() 返回数据总项目个数
    public int getItemCount() {
        return filteredData.size();
    }

    /**
     * Index is into the list currently shown; after a search, position 0 is the first match, not
     * the first tag overall.
     */
    public Object getItem(int position) {
        return filteredData.get(position);
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs performFiltering on a background thread and then publishResults on
                // the main thread.
                FilterResults filterResults = new FilterResults();
                //里面存储结果的values和count
                //如果搜索条件为空的时候就对数据源进行还原
                if (constraint == null || constraint.length() == 0) {
                    // Hands back the original list object itself rather than a copy, so
                    // filteredData and originlist point at the same list again.
                    filterResults.count = originlist.size();
                    filterResults.values = originlist;
                } else {
                    List<TagResponseFs.Tags> newList = new ArrayList<>();
                    // Both sides are upper-cased with the default locale, so for the query "fo"
                    // the tags Food and football match while Info does not, since only the start
                    // of the name counts.
                    String borwName = constraint.toString().toUpperCase();
                    for (TagResponseFs.Tags str : originlist) {
                        if (str.getTagName().toUpperCase().startsWith(borwName)) {
                            newList.add(str);
                        }
                    }
                    filterResults.count = newList.size();
                    filterResults.values = newList;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                //筛选完成后，重新赋值
                filteredData = (ArrayList<TagResponseFs.Tags>) results.values;
                // All rows are rebound against the new list, which also refreshes the positions
                // stored in each view's tag.
                notifyDataSetChanged();
            }

        };
        return filter;
    }


    // ViewHolder类用于缓存布局
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title_txt;

        public ViewHolder(@NonNull View v) {
            super(v);
            title_txt = (TextView) v.findViewById(R.id.title_txt);

        }
    }

}
