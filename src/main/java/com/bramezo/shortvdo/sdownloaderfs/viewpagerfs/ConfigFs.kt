/*
 * Keeps video player settings and per-file playback positions in the preferences supplied by the
 * BaseConfig superclass. Every property reads its key on each access, and each setter writes
 * through apply, so the object caches nothing and separate instances see the same values. Playback
 * positions share one key prefix followed by the lowercased path. This lets them be listed and
 * cleared together when remembering positions is turned off.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import android.content.Context
import com.simplemobiletools.commons.helpers.BaseConfig
import java.util.Locale

class ConfigFs(context: Context) : BaseConfig(context)
{
    companion object {
        /**
         * Builds a new object on every call, and the config extension below calls it on each
         * access.
         */
        fun newInstance(context: Context) = ConfigFs(context)
    }

    fun saveLastVideoPosition(path: String, value: Int) {
        // An empty path is ignored, so nothing is stored under the bare prefix.
        if (path.isNotEmpty()) {
            // Lowercasing with the default locale means paths that differ only in letter case
            // share one position. The key can also change if the device locale changes.
            prefs.edit().putInt("last_video_position_" + path.lowercase(Locale.getDefault()), value).apply()
        }
    }

    /**
     * Returns 0 when no position has been saved for this path.
     */
    fun getLastVideoPosition(path: String) = prefs.getInt("last_video_position_" + path.lowercase(Locale.getDefault()), 0)

    /**
     * Builds a new map of the matching entries, whose keys still carry the prefix, so callers can
     * pass them straight to remove.
     */
    fun getAllLastVideoPositions() = prefs.all.filter { it.key.startsWith("last_video_position_") }

    var autoplayVideos: Boolean
        get() = prefs.getBoolean("autoplay_videos", false)
        set(autoplayVideos) = prefs.edit().putBoolean("autoplay_videos", autoplayVideos).apply()

    var maxBrightness: Boolean
        get() = prefs.getBoolean("max_brightness", false)
        set(maxBrightness) = prefs.edit().putBoolean("max_brightness", maxBrightness).apply()

    var screenRotation: Int
        get() = prefs.getInt("screen_rotation", 0)
        set(screenRotation) = prefs.edit().putInt("screen_rotation", screenRotation).apply()

    var loopVideos: Boolean
        get() = prefs.getBoolean("loop_videos", false)
        set(loopVideos) = prefs.edit().putBoolean("loop_videos", loopVideos).apply()

    var openVideosOnSeparateScreen: Boolean
        get() = prefs.getBoolean("open_videos_on_separate_screen", false)
        set(openVideosOnSeparateScreen) = prefs.edit()
            .putBoolean("open_videos_on_separate_screen", openVideosOnSeparateScreen).apply()

    /**
     * The stored key differs from the property name, so renaming the key would lose values already
     * saved.
     */
    var blackBackground: Boolean
        get() = prefs.getBoolean("dark_background", false)
        set(blackBackground) = prefs.edit().putBoolean("dark_background", blackBackground).apply()

    var allowInstantChange: Boolean
        get() = prefs.getBoolean("allow_instant_change", false)
        set(allowInstantChange) = prefs.edit().putBoolean("allow_instant_change", allowInstantChange).apply()

    var hideSystemUI: Boolean
        get() = prefs.getBoolean("hide_system_ui", false)
        set(hideSystemUI) = prefs.edit().putBoolean("hide_system_ui", hideSystemUI).apply()

    /**
     * Unlike most flags here, this one, the down gesture and bottom actions default to true.
     */
    var allowVideoGestures: Boolean
        get() = prefs.getBoolean("allow_video_gestures", true)
        set(allowVideoGestures) = prefs.edit().putBoolean("allow_video_gestures", allowVideoGestures).apply()

    var slideshowAnimation: Int
        get() = prefs.getInt("slideshow_animation", 1)
        set(animation) = prefs.edit().putInt("slideshow_animation", animation).apply()

    var showExtendedDetails: Boolean
        get() = prefs.getBoolean("show_extended_details", false)
        set(show) = prefs.edit().putBoolean("show_extended_details", show).apply()

    var hideExtendedDetails: Boolean
        get() = prefs.getBoolean("hide_extended_details", false)
        set(hide) = prefs.edit().putBoolean("hide_extended_details", hide).apply()

    var extendedDetails: Int
        get() = prefs.getInt("extended_details", 152)
        set(extendedDetails) {
            prefs.edit().putInt("extended_details", extendedDetails).apply()
        }

    var allowDownGesture: Boolean
        get() = prefs.getBoolean("allow_down_gesture", true)
        set(allowClose) = prefs.edit().putBoolean("allow_down_gesture", allowClose).apply()

    var bottomActions: Boolean
        get() = prefs.getBoolean("bottom_actions", true)
        set(bottomActions) = prefs.edit().putBoolean("bottom_actions", bottomActions).apply()

    var rememberLastVideoPosition: Boolean
        get() = prefs.getBoolean("remember_last_video_position", false)
        set(rememberLastVideoPosition) {
            // Turning the option off clears every stored position
            if (!rememberLastVideoPosition)
                // Each key is removed in its own edit, and the removal runs before the flag itself
                // is written.
                getAllLastVideoPositions().forEach { prefs.edit().remove(it.key).apply() }

            prefs.edit().putBoolean("remember_last_video_position", rememberLastVideoPosition).apply()
        }
}

/**
 * The app's video settings, read from any context.
 */
val Context.config: ConfigFs get() = ConfigFs.newInstance(applicationContext)
