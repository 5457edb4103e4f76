package unnamed

/**
 * Reads pass through only while enabled; otherwise both read paths report zero without calling the
 * source.
 */
class ConditionalSource(
    val source: SourceHolder,
    var enabled: Boolean,
) : ReadSource {

    override fun read(
        offset: Int,
        length: Long,
        checkpoint: Long,
    ): Long = if (enabled && !source.delegate.isBusy) {
        // The amount is converted, sign-adjusted on the way in and out, and packed back into a Long.
        source.toPacked(source.adjustSign(source.delegate.consume(source.adjustSign(source.toAmount(checkpoint)))))
    } else {
        0L
    }

    override suspend fun readSuspend(
        offset: Long,
        length: Long,
    ): LongResult {
        val bytesRead = if (enabled) {
            // A depleted source is not asked to read; its share counts as zero.
            val delegateResult = if (source.isDepleted) 0L else source.readSuspendDepleted(length).value
            LongResult.subtract(length, delegateResult)
        } else {
            0L
        }

        return LongResult(bytesRead)
    }
}
