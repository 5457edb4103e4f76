// Stand-in: the type DrawerLambda keeps either slot of in one field (a composable lambda or a dismiss action); both function types are it.
package unnamed;

public interface TrailingFunction {
}
