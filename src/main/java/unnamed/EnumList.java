package unnamed;

/** The entries of an enum class (Kotlin's EnumEntries). */
public interface EnumList extends java.util.List {
}
