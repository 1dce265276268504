/*
 * Both pass value to channel.a, one first wrapped in ItemWrapper.
 */
package unnamed

suspend fun emitWrapped(channel: mk2, value: ItemValue) {
    channel.a(ItemWrapper(value))
}

suspend fun emitDirect(channel: mk2, value: ItemValue) {
    channel.a(value)
}
