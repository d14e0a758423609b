/*
 * Lists notification entries that each hold a subject, a message and an optional answer, and can
 * also show a one-button message dialog. The constructor loads the shared preferences named by
 * CommonFs.PREFNAME, and onBindViewHolder reads them on every bind to pick the label language.
 * Messages and answers pass through CommonFs.getFinalString, then get link detection and a
 * movement method so links inside them respond to taps.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.model.Notificationm
import com.bramezo.shortvdo.utilsfs.CommonFs

/**
 * Every element of data must be a Notificationm, because onBindViewHolder casts each item without
 * a check and every view type is inflated from the same row layout.
 */
class Notification_Adp_JFs(private val activity: AppCompatActivity, private val data: ArrayList<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var sharedPreferences: SharedPreferences
    internal var pref_name = CommonFs.PREFNAME

    init {
        inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        sharedPreferences = activity.getSharedPreferences(pref_name, Context.MODE_PRIVATE)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.raw_notification_fs, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        val mPosition = holder.adapterPosition

        val notificationm = data[position] as Notificationm

        // Set admin title
        if (sharedPreferences.getInt("language_index", 1) == 1) {
            // language_index defaults to 1 when unset. Index 2 selects the Hadminreply string, and
            // 1 or any other value falls back to adminreply.
            holder.admintitle.text = activity.resources.getString(R.string.adminreply)
        } else if (sharedPreferences.getInt("language_index", 1) == 2) {
            holder.admintitle.text = activity.resources.getString(R.string.Hadminreply)
        } else {
            holder.admintitle.text = activity.resources.getString(R.string.adminreply)
        }

        // Set subject
        holder.title.text = notificationm.subject

        // Set message
        holder.quetionNotificaion.text = CommonFs.getFinalString(notificationm.message)
        holder.quetionNotificaion.movementMethod = LinkMovementMethod.getInstance()
        Linkify.addLinks(holder.quetionNotificaion, Linkify.ALL)

        // Set reply
        val isAnswerEmpty = notificationm.answer.isEmpty()
        // An empty answer hides the whole reply section. The else branch must set it VISIBLE
        // again, because a recycled holder may still be GONE from an earlier row with no answer.
        if (isAnswerEmpty) {
            holder.reply_layout.visibility = View.GONE
        } else {
            holder.answerNotificaion.text = CommonFs.getFinalString(notificationm.answer)
            Linkify.addLinks(holder.answerNotificaion, Linkify.ALL)
            holder.answerNotificaion.movementMethod = LinkMovementMethod.getInstance()
            holder.reply_layout.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 0 for Notificationm items and -1 otherwise, but onCreateViewHolder ignores this
        // value.
        return if (data[position] is Notificationm) MENU_ITEM_VIEW_TYPE else -1
    }

    inner class ViewHolder(viewHolder: View) : RecyclerView.ViewHolder(viewHolder) {

        val title: TextView = viewHolder.findViewById(R.id.title)
        val quetionNotificaion: TextView = viewHolder.findViewById(R.id.quetionNotificaion)
        val answerNotificaion: TextView = viewHolder.findViewById(R.id.answerNotificaion)
        val admintitle: TextView = viewHolder.findViewById(R.id.admintitle)
        val reply_layout: LinearLayout = viewHolder.findViewById(R.id.reply_layout)
    }

    /**
     * Builds a title-less dialog from dialogpic_fs, stretched to full width and centered, with a
     * transparent background so only the layout's own shape shows. The dialog is shown only while
     * the activity is not finishing. Its text and the OK handler are set after show, and OK only
     * dismisses it.
     */
    fun showDialog(message: String) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialogpic_fs)

        val layoutParams = WindowManager.LayoutParams()
        // Copies the dialog window's current attributes first so that only width, height and
        // gravity change, then writes them back.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = layoutParams
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!activity.isFinishing)
            dialog.show()
        val txt = dialog.findViewById<AppCompatTextView>(R.id.txt)
        val txt_cancle = dialog.findViewById<AppCompatTextView>(R.id.txt_cancle)
        val txt_okay = dialog.findViewById<AppCompatTextView>(R.id.txt_okay)
        txt_okay.text = activity.getString(R.string.ok)
        txt.text = message

        txt_okay.setOnClickListener { dialog.dismiss() }
    }

    companion object {
        private val MENU_ITEM_VIEW_TYPE = 0
        private lateinit var inflater: LayoutInflater
    }
}
