package unnamed

/** What a sync conflict is about: one field of an entity, the library's structure, or its base. */
sealed interface ConflictTarget

data class FieldTarget(@JvmField val field: String) : ConflictTarget

object StructureTarget : ConflictTarget

object RebaseTarget : ConflictTarget
