/*
 * Lists RSS parser Article items in a RecyclerView. Each row is inflated from a layout, and the
 * holder's bind fills in the title, the image and a reformatted publication date, then makes a tap
 * open the article link in an in-app FinestWebView. The adapter reads the list passed to it by
 * index, so later changes to that list appear only once the adapter is notified.
 */
package com.bramezo.shortvdo.sdownloaderfs.newstempfs.adapterfs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.prof.rssparser.Article
import com.thefinestartist.finestwebview.FinestWebView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ArticleAdapterFs(val articles: MutableList<Article>, val activity: Context) : RecyclerView.Adapter<ArticleAdapterFs.ViewHolder?>() {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
     * only so layout params resolve.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.news_list_adapter_row_fs, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return articles.size
    }

    public override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(articles[position])
    }

    /**
     * Being inner lets bind use the adapter's activity for Glide and for the web view.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(
        v
    ) {
        fun bind(article: Article) {
            var date: String?
            try {
                val date11 = article.pubDate
                // The input must match the RFC 822 style pattern in English. Output is day, full
                // month name and year in the device locale. A null pubDate leaves date null, so
                // the text view becomes empty.
                date = date11?.let { SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH).parse(it) }?.let {
                    SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(it)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                // If the text does not fit the pattern, the raw pubDate string is shown instead.
                date = article.pubDate
            }
            itemView.findViewById<TextView>(R.id.txt_title).text = article.title
            // The placeholder shows while the image loads, and the launcher icon shows if loading
            // fails. Both original and transformed images are cached on disk.
            GlideApp.with(activity).load(article.image).placeholder(R.drawable.placeholder_fs).error(R.mipmap.ic_launcher).priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(itemView.findViewById<ImageView>(R.id.news_image))
            itemView.findViewById<TextView>(R.id.txt_date).text = date
            var category = ""
            // Names are joined with ", " and none after the last, so ["A","B","C"] gives "A, B,
            // C".
            if (article.categories.size > 0) {
                var i = 0
                while (i < article.categories.size) {
                    category += if (i == article.categories.size - 1) {
                        article.categories[i]
                    } else {
                        article.categories[i]
                            .toString() + ", "
                    }
                    i++
                }
            }
            // Rows whose link is null ignore taps.
            itemView.setOnClickListener { view: View? ->
                if (article.link != null) {
                    FinestWebView.Builder(activity).show(article.link!!)
                }
            }
        }
    }
}
