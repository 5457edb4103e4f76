/*
 * Wraps a java.lang.Class and reports Kotlin-style names for it, using KotlinAliases for mapped
 * types and primitive arrays. isInstance treats the Function0 to Function22 interfaces by arity,
 * through the static indexByClass table. Primitive classes are checked through their object type.
 * Equality and hashing both go through ClassMapping.objectType, so the two stay consistent with
 * each other.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference implements ClassModel {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    public Class<?> getJClass() {
        return jClass;
    }

    public String getQualifiedName() {
        Class<?> jClass = this.jClass;
        // Anonymous and local classes have no stable qualified name, so null is returned for them.
        if (jClass.isAnonymousClass() || jClass.isLocalClass()) return null;
        if (jClass.isArray()) {
            Class<?> component = jClass.getComponentType();
            // Only primitive components are looked up for an alias. A String[] has a non-primitive
            // component and so reports kotlin.Array.
            String componentQualifiedName = component.isPrimitive() ? KotlinAliases.getQualifiedAliasOf(component.getName()) : null;
            if (componentQualifiedName != null) {
                return componentQualifiedName + "Array";
            } else {
                return "kotlin.Array";
            }
        }

        String alias = KotlinAliases.getQualifiedAliasOf(jClass.getName());
        if (alias != null) return alias;
        return jClass.getCanonicalName();
    }

    public String getSimpleName() {
        Class<?> jClass = this.jClass;
        if (jClass.isAnonymousClass()) return null;

        if (jClass.isLocalClass()) {
            String name = jClass.getSimpleName();

            Method method = jClass.getEnclosingMethod();
            // A local class name is trimmed past the enclosing method or constructor name and a
            // '$'. Only the part the class itself declares is kept.
            if (method != null) return StringUtils.substringAfter(name, method.getName() + "$");

            Constructor<?> constructor = jClass.getEnclosingConstructor();
            if (constructor != null) return StringUtils.substringAfter(name, constructor.getName() + "$");

            // With no enclosing method or constructor, the text after the last '$' is used. The
            // whole name is used when it contains no '$'.
            return StringUtils.substringAfterLast(name, '$', name);
        }

        if (jClass.isArray()) {
            Class<?> component = jClass.getComponentType();
            String componentSimpleName = component.isPrimitive() ? KotlinAliases.getSimpleAliasOf(component.getName()) : null;
            if (componentSimpleName != null) {
                return componentSimpleName + "Array";
            } else {
                return "Array";
            }
        }

        String alias = KotlinAliases.getSimpleAliasOf(jClass.getName());
        if (alias != null) return alias;
        return jClass.getSimpleName();
    }

    public boolean isInstance(Object value) {
        Class<?> jClass = this.jClass;
        // Function interfaces are matched by arity instead of by class. For example,
        // Function2.class yields index 2, so the value must be a function taking two arguments.
        Integer index = (Integer) indexByClass.get(jClass);
        if (index != null) {
            return kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(value, index);
        } else {
            // Class.isInstance returns false for every value when called on a primitive class. The
            // class is swapped for ClassMapping.objectType's result so that boxed values can
            // match.
            if (jClass.isPrimitive()) {
                jClass = ClassMapping.objectType(ClassRegistry.lookup(jClass));
            }
            return jClass.isInstance(value);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Comparing object types lets a primitive reference and its boxed counterpart compare as
        // equal, which matches how hashCode is computed.
        return other instanceof ClassReference && ClassMapping.objectType(this).equals(ClassMapping.objectType((ClassReference) other));
    }

    @Override
    public int hashCode() {
        return ClassMapping.objectType(this).hashCode();
    }

    @Override
    public String toString() {
        return jClass + " (Kotlin reflection is not available)";
    }

    // Maps each function interface to its arity.
    public static final Map indexByClass;
    static {
        // List position is the stored index: Function0 maps to 0 and Function22 to 22. Reordering shifts
        // every index.
        Iterable classes = kotlin.collections.ArraysKt.asIterable(new Class[] {
                kotlin.jvm.functions.Function0.class,
                kotlin.jvm.functions.Function1.class,
                kotlin.jvm.functions.Function2.class,
                kotlin.jvm.functions.Function3.class,
                kotlin.jvm.functions.Function4.class,
                kotlin.jvm.functions.Function5.class,
                kotlin.jvm.functions.Function6.class,
                kotlin.jvm.functions.Function7.class,
                kotlin.jvm.functions.Function8.class,
                kotlin.jvm.functions.Function9.class,
                kotlin.jvm.functions.Function10.class,
                kotlin.jvm.functions.Function11.class,
                kotlin.jvm.functions.Function12.class,
                kotlin.jvm.functions.Function13.class,
                kotlin.jvm.functions.Function14.class,
                kotlin.jvm.functions.Function15.class,
                kotlin.jvm.functions.Function16.class,
                kotlin.jvm.functions.Function17.class,
                kotlin.jvm.functions.Function18.class,
                kotlin.jvm.functions.Function19.class,
                kotlin.jvm.functions.Function20.class,
                kotlin.jvm.functions.Function21.class,
                kotlin.jvm.functions.Function22.class,
        });
        // Each class is paired with its running index, starting at 0, and the pairs become the
        // map.
        ArrayList pairs = new ArrayList<>(IterableUtils.collectionSizeOrDefault(classes));
        int index = 0;
        for (Object item : classes) {
            int next = index + 1;
            // The index goes negative only if the int counter overflows, which is reported through
            // ArrayUtils.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            Class functionClass = (Class) item;
            Integer boxedIndex = index;
            pairs.add(new KeyValuePair(functionClass, boxedIndex));
            index = next;
        }
        indexByClass = CollectionUtils.toMap(pairs);
    }
}
