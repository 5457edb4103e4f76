// Stand-in for the Compose runtime: a name of the composable lambda (Callback).
package unnamed;

public interface ComposableLambdaRef {
}
