package unnamed;

public interface iw extends CoroutineContext {
    default iw plus(iw context) {
        return (iw) plus((CoroutineContext) context);
    }
}
