// Stand-in for Compose text's OffsetMapping.originalToTransformed on the app's OffsetMapper (compile-level).
package unnamed

fun OffsetMapper.toTransformed(offset: Int): Int = throw UnsupportedOperationException()
