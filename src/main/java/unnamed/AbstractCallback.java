package unnamed;

/**
 * The base of the app's function references (Kotlin's FunctionReferenceImpl). A reference is cast
 * to whichever function name its use site has, so it answers to all of them; a subclass overrides
 * invoke of its own arity. It extends CallableReference, not FunctionReferenceImpl, whose raw
 * Function supertype Java can not join with the app's function types. compute() is the inherited
 * reflection call: call a reference through invoke.
 */
public abstract class AbstractCallback extends kotlin.jvm.internal.CallableReference implements CallableRef, KFunctionRef, Function0Ref, Function1Ref, Function2Ref<Object, Object, Object>, Function3Ref {
    public final int arity;
    public final int flags;
    /** The bound receiver again, under the name some subclasses read it by. */
    public final Object owner;

    public AbstractCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags;
        this.owner = receiver;
    }

    /** A reference without a bound receiver. */
    public AbstractCallback(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    public int getArity() {
        return arity;
    }

    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AbstractCallback)) {
            return false;
        }
        AbstractCallback reference = (AbstractCallback) other;
        return getName().equals(reference.getName()) && getSignature().equals(reference.getSignature()) && flags == reference.flags
                && arity == reference.arity && ObjectUtils.areEqual(getBoundReceiver(), reference.getBoundReceiver())
                && ObjectUtils.areEqual(getOwner(), reference.getOwner());
    }

    @Override
    public int hashCode() {
        return (getOwner() == null ? 0 : getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
    }

    @Override
    public String toString() {
        return "function " + getName() + " (Kotlin reflection is not available)";
    }

    private UnsupportedOperationException wrongArity(int arity) {
        return new UnsupportedOperationException(getName() + " takes " + getArity() + " arguments, not " + arity);
    }

    @Override
    public Object invoke() {
        throw wrongArity(0);
    }

    @Override
    public Object invoke(Object first) {
        throw wrongArity(1);
    }

    @Override
    public Object invoke(Object first, Object second) {
        throw wrongArity(2);
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        throw wrongArity(3);
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object h(Object first) {
        return invoke(first);
    }

    @Override
    public Object g(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    public Object d(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
