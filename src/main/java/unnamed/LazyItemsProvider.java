/*
 * Adapts a LazyState to the ItemProvider interface used by lazy lists. The item count and content
 * types come straight from the state; keys come from the cache's window when it holds one and fall
 * back to the state otherwise. content composes each item as a pinnable item inside a restart
 * group, so that it can recompose on its own with the same arguments.
 */
package unnamed;

public final class LazyItemsProvider implements ItemProvider {
    public final LazyListState task;
    public final LazyState state;
    public final ItemCache cache;

    public LazyItemsProvider(LazyListState task, LazyState state, ItemCache cache) {
        this.task = task;
        this.state = state;
        this.cache = cache;
    }

    @Override
    public final int itemCount() {
        return state.snapshot().size;
    }

    @Override
    public final Object key(int index) {
        ItemCache cache = this.cache;
        Object[] keys = (Object[]) cache.keys;
        // The cache covers indices start to start plus length minus one. For example, start 10
        // with 5 keys maps index 12 to keys[2], while index 9, index 15 or a null slot falls back
        // to state.keyAt.
        int offset = index - cache.start;
        Object key;
        if (offset >= 0 && offset < keys.length) {
            key = keys[offset];
        } else {
            key = null;
        }
        if (key == null) {
            return state.keyAt(index);
        }
        return key;
    }

    @Override
    public final Object contentType(int index) {
        return state.contentTypeAt(index);
    }

    @Override
    public final void content(int index, Object key, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(1493551140);
        // Change bits: 4 or 2 for the index, 32 or 16 for the key and 256 or 128 for this
        // provider, merged with the caller's changedFlags.
        int flags = (composer.changedInt(index) ? 4 : 2) | changedFlags | (composer.changedInstance(key) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
        // When shouldExecute returns false the body is skipped and the group is passed over
        // unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // The final argument swaps the index and key change bits: key bits move down three
            // places and index bits move up three.
            ComposeSupport.pinnableItem(key, index, task.pinnedItems, ContentLambdas.remember(726189336, new ItemRenderer(this, index, (byte) 0), composer), composer, flags >> 3 & 0xe | 0xc00 | flags << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = composer.endRestartGroup();
        if (scopeHandle != null) {
            // The callback stores the same index, key and flags so that this item alone can be
            // recomposed later.
            scopeHandle.updateBlock = new ScopeCallback(this, index, key, changedFlags, (byte) 4);
        }
    }

    @Override
    public final int indexOf(Object obj) {
        return cache.indexOf(obj);
    }

    /**
     * Only the state decides equality, which agrees with hashCode; task and cache are ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemsProvider)) {
            return false;
        }
        LazyState otherState = ((LazyItemsProvider) obj).state;
        return CommonUtils.areEqual(this.state, otherState);
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }
}
