package unnamed;

/** A coroutine scope under the name PagedStateHolder takes (a view model's scope). */
public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
}
