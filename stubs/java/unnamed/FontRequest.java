// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class FontRequest {
    public FontFamilyRef fontFamily;

    public FontVariation fontWeight;

    public FontStyleValue fontStyle;

    public FontSynthesisValue fontSynthesis;

    public FontRequest() {
    }
}
