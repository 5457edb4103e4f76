package unnamed

object ErrorMapper {
    /** The kinds the browse list can be narrowed to. */
    @JvmField
    val mediaTypes: List<MediaType> = MediaType.entries.toList()

    val supportedOptions: List<MediaType> get() = mediaTypes

    /** The code a failed library call shows: a LibraryException's own, else READ_FAILED. */
    fun map(error: Exception): ErrorCode = (error as? LibraryException)?.errorCode ?: ErrorCode.READ_FAILED

    fun toError(error: Exception): ErrorCode = map(error)
}
