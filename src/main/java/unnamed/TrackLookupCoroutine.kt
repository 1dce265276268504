/*
 * Both forward id, title, artist and album to source.lookup, passing refresh through unchanged.
 */
package unnamed

suspend fun lookupIdItem(source: TrackSource, id: IdItem, refresh: Boolean) {
    source.lookup.lookup(id.id, id.title, id.artist, id.album, refresh)
}

suspend fun lookupValue(source: TrackSource, id: ValueProvider, refresh: Boolean) {
    source.lookup.lookup(id.id, id.title, id.artist, id.album, refresh)
}
