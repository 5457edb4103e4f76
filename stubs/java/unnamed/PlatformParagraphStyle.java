// Stand-in for the Compose UI: a paragraph's platform style (compile-level; members no job reaches throw).
package unnamed;

public interface PlatformParagraphStyle {

}
