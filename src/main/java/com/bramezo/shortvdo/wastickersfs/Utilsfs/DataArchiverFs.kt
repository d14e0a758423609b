/*
 * Imports a shared zip as a sticker pack and reads imported packs back. importZipFileToStickerPack
 * unpacks the zip into a folder named after the current time, builds the pack, writes pack.json
 * and opens the details screen. importedPacks later rebuilds the packs from those pack.json files.
 * Each folder name doubles as its pack's identifier.
 */
package com.bramezo.shortvdo.wastickersfs.Utilsfs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.wastickersfs.Model.Sticker
import com.bramezo.shortvdo.wastickersfs.Model.StickerPack
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.StickerPackDetailsActivityFs
import com.google.gson.Gson
import java.io.File
import java.util.zip.ZipInputStream

/**
 * Sticker packs shared to the app as a zip: title.txt, author.txt and the stickers (.webp). Each is unpacked into the app's files (stickers/<id>) with its pack.json.
 */
object DataArchiverFs {

    /** Unpacks the zip into a new pack and opens it; a zip without stickers is refused. */
    fun importZipFileToStickerPack(uri: Uri, activity: Activity) {
        // The millisecond timestamp names both the folder and the pack; importedPacks sorts these
        // names in reverse to list the newest first.
        val id = System.currentTimeMillis().toString()
        val folder = File(packsFolder(activity), id)
        folder.mkdirs()
        try {
            ZipInputStream(activity.contentResolver.openInputStream(uri)).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    // Only the last path segment is kept, so entries in subfolders land flat in
                    // the pack folder, and a later entry with the same name overwrites an earlier
                    // one.
                    val name = File(entry.name).name
                    if (!entry.isDirectory && name.isNotEmpty()) File(folder, name).outputStream().use { zip.copyTo(it) }
                    entry = zip.nextEntry
                }
            }
            // Sorting by name fixes the sticker order: 01.webp comes before 02.webp.
            val files = folder.listFiles()!!.sortedBy { it.name }
            val pack = StickerPack().apply {
                identifier = id
                // A missing title falls back to the identifier, and a missing author to an empty
                // publisher.
                name = File(folder, "title.txt").takeIf { it.exists() }?.readText()?.trim() ?: id
                publisher = File(folder, "author.txt").takeIf { it.exists() }?.readText()?.trim() ?: ""
                stickers = files.filter { it.name.endsWith(".webp") }
                    .map { file -> Sticker().apply { imageFileName = Uri.fromFile(file).toString() } }
            }
            if (pack.stickers.isEmpty()) throw IllegalArgumentException("no stickers")
            File(folder, "pack.json").writeText(pack.tojson())
            activity.startActivity(Intent(activity, StickerPackDetailsActivityFs::class.java)
                .putExtra("DetailStickersList", pack.tojson()))
        } catch (e: Exception) {
            // Any failure, including a zip with no .webp files, deletes the half-built folder so
            // that importedPacks does not list it.
            folder.deleteRecursively()
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    /** The packs imported so far, newest first. */
    fun importedPacks(context: Context): ArrayList<StickerPack> = ArrayList(
        packsFolder(context).listFiles().orEmpty().sortedByDescending { it.name }
            .mapNotNull { File(it, "pack.json").takeIf { f -> f.exists() } }
            .map { Gson().fromJson(it.readText(), StickerPack::class.java) })

    /**
     * Lives in app-internal storage, so imported packs need no storage permission.
     */
    private fun packsFolder(context: Context) = File(context.filesDir, "stickers")
}
