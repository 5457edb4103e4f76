/*
 * A static initializer fills two lookup tables once: Java class names to fully qualified Kotlin
 * names, and to simple Kotlin names. The fixed pairs come first, then the FunctionN interfaces for
 * each arity. Both getters answer null for any name that is not in the tables.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The Kotlin names of Java's primitive, boxed and core types (ClassReference's alias tables). */
public final class KotlinAliases {
    /**
     * For example, java.lang.Integer maps to kotlin.Int.
     */
    private static final Map<String, String> qualified = new HashMap<>();
    private static final Map<String, String> simple = new HashMap<>();

    static {
        String[][] types = {
                {"boolean", "kotlin.Boolean"}, {"char", "kotlin.Char"}, {"byte", "kotlin.Byte"}, {"short", "kotlin.Short"},
                {"int", "kotlin.Int"}, {"float", "kotlin.Float"}, {"long", "kotlin.Long"}, {"double", "kotlin.Double"},
                {"java.lang.Boolean", "kotlin.Boolean"}, {"java.lang.Character", "kotlin.Char"}, {"java.lang.Byte", "kotlin.Byte"},
                {"java.lang.Short", "kotlin.Short"}, {"java.lang.Integer", "kotlin.Int"}, {"java.lang.Float", "kotlin.Float"},
                {"java.lang.Long", "kotlin.Long"}, {"java.lang.Double", "kotlin.Double"},
                {"java.lang.Object", "kotlin.Any"}, {"java.lang.String", "kotlin.String"}, {"java.lang.CharSequence", "kotlin.CharSequence"},
                {"java.lang.Throwable", "kotlin.Throwable"}, {"java.lang.Cloneable", "kotlin.Cloneable"}, {"java.lang.Number", "kotlin.Number"},
                {"java.lang.Comparable", "kotlin.Comparable"}, {"java.lang.Enum", "kotlin.Enum"}, {"java.lang.annotation.Annotation", "kotlin.Annotation"},
                {"java.lang.Iterable", "kotlin.collections.Iterable"}, {"java.util.Iterator", "kotlin.collections.Iterator"},
                {"java.util.Collection", "kotlin.collections.Collection"}, {"java.util.List", "kotlin.collections.List"},
                {"java.util.Set", "kotlin.collections.Set"}, {"java.util.ListIterator", "kotlin.collections.ListIterator"},
                {"java.util.Map", "kotlin.collections.Map"}, {"java.util.Map$Entry", "kotlin.collections.Map.Entry"},
                {"kotlin.jvm.internal.StringCompanionObject", "kotlin.String.Companion"},
                {"kotlin.jvm.internal.EnumCompanionObject", "kotlin.Enum.Companion"},
        };
        for (String[] type : types) {
            qualified.put(type[0], type[1]);
            // The simple name is everything after the last dot: kotlin.Int gives Int, and
            // kotlin.collections.Map.Entry gives Entry.
            simple.put(type[0], type[1].substring(type[1].lastIndexOf('.') + 1));
        }
        // Covers Function0 through Function22, 23 arities, each mapped to kotlin.FunctionN.
        for (int arity = 0; arity <= 22; arity++) {
            qualified.put("kotlin.jvm.functions.Function" + arity, "kotlin.Function" + arity);
            simple.put("kotlin.jvm.functions.Function" + arity, "Function" + arity);
        }
        simple.put("java.util.Map$Entry", "Entry");
        simple.put("kotlin.jvm.internal.StringCompanionObject", "Companion");
        simple.put("kotlin.jvm.internal.EnumCompanionObject", "Companion");
    }

    private KotlinAliases() {
    }

    /**
     * Answers null for a name with no alias.
     */
    public static String getQualifiedAliasOf(String javaName) {
        return qualified.get(javaName);
    }

    public static String getSimpleAliasOf(String javaName) {
        return simple.get(javaName);
    }
}
