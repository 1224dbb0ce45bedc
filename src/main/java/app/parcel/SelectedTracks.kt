package app.parcel

/** The tracks chosen for playing, as a player reports them to its listeners. */
class SelectedTracks
