// Stand-in for the Compose Material3 layer: a top app bar title's horizontal alignment.
package unnamed;

public interface TitleAlignment {
}
