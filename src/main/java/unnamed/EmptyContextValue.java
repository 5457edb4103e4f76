package unnamed;

public interface EmptyContextValue extends iw {
    EmptyContextValue INSTANCE = new EmptyContextValue() {
        @Override
        public ContextElement get(ContextKey key) {
            return null;
        }

        @Override
        public Object fold(SuspendFunction2 operation, Object initial) {
            return initial;
        }

        @Override
        public CoroutineContext minusKey(ContextKey key) {
            return this;
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return context;
        }

        @Override
        public String toString() {
            return "EmptyCoroutineContext";
        }
    };
}
