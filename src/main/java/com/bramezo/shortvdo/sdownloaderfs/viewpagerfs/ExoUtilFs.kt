package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

/*The minimum duration of media that the player will attempt to ensure is buffered at all times, in milliseconds.*/
val MIN_BUFFER_DURATION = 5000;

/*The maximum duration of media that the player will attempt to buffer, in milliseconds.*/
val MAX_BUFFER_DURATION = 5000;

/*
Duration of media that must be buffered for playback to start or resume following a user action such
as a seek, in milliseconds.
*/
val BUFFER_FOR_PLAYBACK = 2000;


/**
 * Duration of media that must be buffered for playback to resume after a rebuffer, in
 * milliseconds; at 3000 it exceeds BUFFER_FOR_PLAYBACK.
 */
val DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 3000;


/*The minimum duration of media that the player will attempt to ensure is buffered at all times, in milliseconds.*/
val MIN_BUFFER_DURATION_ADVANCE = 15000;

/*The maximum duration of media that the player will attempt to buffer, in milliseconds.*/
val MAX_BUFFER_DURATION_ADVANCE = 15000;

/**
 * Duration of media that must be buffered for playback to start or resume after a user action, in
 * milliseconds.
 */
val BUFFER_FOR_PLAYBACK_ADVANCE = 2500;

/*
Duration of media that must be buffered for playback to resume after a rebuffer, in milliseconds.
A rebuffer is defined to be caused by buffer depletion rather than a user action.
*/
val DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS_ADVANCE = 5000;
