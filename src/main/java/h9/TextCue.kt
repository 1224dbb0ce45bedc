package h9

/** A subtitle cue, as a player reports it to its listeners. */
class TextCue
