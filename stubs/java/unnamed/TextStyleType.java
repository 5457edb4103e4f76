// Stand-in for the Compose UI: a name of the text style (TextStyle).
package unnamed;

public interface TextStyleType {
}
