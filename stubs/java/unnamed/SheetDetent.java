// Stand-in for the Compose Material3 animation spec a switch thumb and a sheet detent carry (a value: equal when the same object).
package unnamed;

public class SheetDetent {
}
