/*
 * Immutable key describing a typeface lookup: font family, weight, style, synthesis mode, and a
 * cache key for the resource loader. equals and hashCode cover all five fields in declaration
 * order, and toString spells the style and synthesis integers out as names.
 */
package unnamed;

public final class TypefaceRequest {
    
    public final FontFamilySpec fontFamily;
    public final FontWeightSpec fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamilySpec fontFamily, FontWeightSpec fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        super();
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TypefaceRequest)) {
            return false;
        }
        // fontFamily, fontWeight and the cache key are compared through ObjectUtils.areEqual;
        // style and synthesis are compared as ints.
        if(!ObjectUtils.areEqual(this.fontFamily, ((TypefaceRequest) other).fontFamily)) {
            return false;
        }
        if(!ObjectUtils.areEqual(this.fontWeight, ((TypefaceRequest) other).fontWeight)) {
            return false;
        }
        if(this.fontStyle != ((TypefaceRequest) other).fontStyle) {
            return false;
        }
        if(this.fontSynthesis != ((TypefaceRequest) other).fontSynthesis) {
            return false;
        }
        return ObjectUtils.areEqual(this.resourceLoaderCacheKey, ((TypefaceRequest) other).resourceLoaderCacheKey);
    }

    @Override
    public final int hashCode() {
        FontFamilySpec family = this.fontFamily;
        // A null fontFamily hashes as 0, but fontWeight.weight is read directly, so fontWeight
        // must be non-null. Example: null family and weight 400 give (0 * 31 + 400) * 31 = 12400
        // before style is mixed in.
        int hash = ((family == null ? 0 : family.hashCode()) * 31 + this.fontWeight.weight) * 31;
        int styleHash = StringFormatter.mixInt(this.fontStyle, hash, 31);
        int synthesisHash = StringFormatter.mixInt(this.fontSynthesis, styleHash, 31);
        Object cacheKey = this.resourceLoaderCacheKey;
        // The cache key is added last without a multiply; null adds 0.
        return synthesisHash + (cacheKey != null ? cacheKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String synthesis = "Invalid";
        int style = this.fontStyle;
        // Style 0 prints Normal, 1 prints Italic, and any other value prints Invalid.
        String styleName = style == 0 ? "Normal" : (style == 1 ? "Italic" : "Invalid");
        int synthesisValue = this.fontSynthesis;
        // Synthesis maps 0 to None, 1 to Weight, 2 to Style and 0xFFFF to All; any other value
        // keeps the default Invalid.
        if(synthesisValue == 0) {
            synthesis = "None";
        }
        else if(synthesisValue == 1) {
            synthesis = "Weight";
        }
        else if(synthesisValue == 2) {
            synthesis = "Style";
        }
        else if(synthesisValue == 0xFFFF) {
            synthesis = "All";
        }
        StringBuilder builder = new StringBuilder("TypefaceRequest(fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", fontStyle=");
        StringFormatter.appendAll(builder, styleName, ", fontSynthesis=", synthesis, ", resourceLoaderCacheKey=");
        builder.append(this.resourceLoaderCacheKey);
        builder.append(")");
        return builder.toString();
    }
}
