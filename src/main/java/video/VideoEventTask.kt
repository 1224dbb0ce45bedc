package video

/** Tells the video renderer's listener it was disabled (kind 0) or enabled (kind 1). */
typealias VideoEventTask = audio.AudioEventTask
