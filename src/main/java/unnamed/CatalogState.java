/*
 * Immutable snapshot of a media catalog screen: the media kind, the available providers and the
 * chosen one, the search query and its results, a previewed item, loading and importing flags, and
 * an error message. copy derives a new state from an old one, with a bit mask choosing which
 * fields carry over. equals, hashCode and toString cover all nine fields in the same order, so
 * equal states hash alike.
 */
package unnamed;

import java.util.List;

public final class CatalogState {

    public final MediaType kind;
    public final List providers;
    public final ProviderSource provider;
    public final String query;
    public final List results;
    public final MediaInfo preview;
    public final boolean loading;
    public final boolean importing;
    public final String error;

    public CatalogState(MediaType kind, List providers, ProviderSource provider, String query, List results, MediaInfo preview, boolean loading, boolean importing, String error) {
        super();
        this.kind = kind;
        this.providers = providers;
        this.provider = provider;
        this.query = query;
        this.results = results;
        this.preview = preview;
        this.loading = loading;
        this.importing = importing;
        this.error = error;
    }

    // Each mask bit set keeps the field of the given state instead of the passed value.
    public static CatalogState copy(CatalogState state, List providers, ProviderSource provider, String query, List results, MediaInfo preview, boolean loading, boolean importing, String error, int mask) {
        // kind is always taken from state and has no mask bit; bit 0x1 is never tested. With mask
        // 0x1FE every field is kept, so the result equals state. With mask 0 every field except
        // kind comes from the arguments.
        MediaType kind = state.kind;
        List newProviders = (mask & 2) != 0 ? state.providers : providers;
        ProviderSource newProvider = (mask & 4) != 0 ? state.provider : provider;
        String newQuery = (mask & 8) != 0 ? state.query : query;
        List newResults = (mask & 0x10) != 0 ? state.results : results;
        MediaInfo newPreview = (mask & 0x20) != 0 ? state.preview : preview;
        boolean newLoading = (mask & 0x40) != 0 ? state.loading : loading;
        boolean newImporting = (mask & 0x80) != 0 ? state.importing : importing;
        String newError = (mask & 0x100) != 0 ? state.error : error;
        return new CatalogState(kind, newProviders, newProvider, newQuery, newResults, newPreview, newLoading, newImporting, newError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CatalogState) {
                CatalogState that = (CatalogState) other;
                // query is the one field compared with a direct equals call, so this.query must
                // not be null; the other object fields go through ObjectUtils.areEqual and may be
                // null on both sides.
                if (kind == that.kind && ObjectUtils.areEqual(providers, that.providers) && provider == that.provider && query.equals(that.query)
                        && ObjectUtils.areEqual(results, that.results) && ObjectUtils.areEqual(preview, that.preview)
                        && loading == that.loading && importing == that.importing && ObjectUtils.areEqual(error, that.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind.hashCode is called directly, so kind must be non-null. Each later field is added
        // and the total multiplied by 31, with a null field adding 0; error is added last without
        // a multiply.
        int hash = this.kind.hashCode() * 31;
        List providers = this.providers;
        int providersHash = (hash + (providers == null ? 0 : providers.hashCode())) * 31;
        ProviderSource provider = this.provider;
        int queryHash = StringFormatter.mixString((providersHash + (provider == null ? 0 : provider.hashCode())) * 31, 31, this.query);
        List results = this.results;
        int resultsHash = (queryHash + (results == null ? 0 : results.hashCode())) * 31;
        MediaInfo preview = this.preview;
        int flagsHash = HashMix.mixBoolean(HashMix.mixBoolean((resultsHash + (preview == null ? 0 : preview.hashCode())) * 31, 31, loading), 31, importing);
        String error = this.error;
        return flagsHash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order; error and the closing parenthesis are passed to
        // StringFormatter.finishWith.
        return StringFormatter.finishWith(new StringBuilder("CatalogState(kind=").append(kind).append(", providers=").append(providers)
                .append(", provider=").append(provider).append(", query=").append(query).append(", results=").append(results)
                .append(", preview=").append(preview).append(", loading=").append(loading).append(", importing=").append(importing)
                .append(", error="), error, ")");
    }
}
