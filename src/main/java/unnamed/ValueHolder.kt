/*
 * Holds one value whose type depends on which constructor built it and, for most constructors, on
 * the kind byte. It exposes many unrelated operations, each casting value to the type it needs.
 * The constructors build the value from kind, take it as given, derive it from a Context, build a
 * table of curve segments, or wrap a zeroed int array. The same instance can act through any of
 * the interfaces it implements, but only the methods matching its value's type work. Any other
 * method fails with ClassCastException at its cast.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import app.norbevik.data.NativeLibrary
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject

class ValueHolder : LoaderTarget, OffsetProvider, FractionEasing, AnimationDriver, InstallObserver, IndexMapper, ScaleMapper {

    @JvmField
    val kind: Byte

    @JvmField
    var value: Any? = null

    /**
     * Any kind not listed gets an asynchronous Handler on the main looper.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            11 -> value = SortedNodeSet(Comparators.depthOrder)
            16 -> value = null
            21 -> {
                val store = ValuesStore()
                value = store
                // A retired store is left as is. Otherwise entering twice is reported before
                // prepare runs, and entered is set afterwards so a second install is caught.
                if (!store.retired) {
                    if (store.entered) {
                        RuntimeErrors.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.prepare()
                    store.entered = true
                }
            }
            22 -> {
                value = CopyOnWriteArrayList<Any>()
                HashMap<Any?, Any>()
            }
            26 -> value = LongMap()
            29 -> value = StateFlows.of(false)
            else -> value = Handler.createAsync(Looper.getMainLooper())
        }
    }

    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind 14 keeps the application context itself, and every other kind wraps it in a
     * ContextStore. requireNonNull throws if applicationContext is null.
     */
    constructor(context: Context, kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            14 -> value = context.applicationContext
            else -> value = ContextStore(Objects.requireNonNull(context.applicationContext), 1)
        }
    }

    /**
     * value stays null until something assigns it.
     */
    constructor(kind: Byte, any: Boolean) {
        this.kind = kind
    }

    /**
     * Builds one row of CurveSegment objects per gap between consecutive entries of floatArray.
     * Each segment spans the two bounding values floatArray[i] and floatArray[i+1] and takes
     * coordinate pairs from array[i] and array[i+1]. So intArray needs at least floatArray.size-1
     * entries and array at least floatArray.size rows.
     */
    constructor(intArray: IntArray, floatArray: FloatArray, array: Array<FloatArray>) {
        kind = 2
        val length = floatArray.size - 1
        val arrayOfNulls = arrayOfNulls<Array<CurveSegment?>>(length)
        var n = 1
        var n2 = 1
        for (i in 0 until length) {
            // The mode code sets the segment type. Codes 1 and 2 set it directly, and 3 toggles
            // between 1 and 2 from the last direct or toggled value. Codes 0, 4 and 5 set 3, 4 and
            // 5 without touching that toggle, and unknown codes keep the previous type. For
            // example, codes [3, 0, 3] give types 2, 3, 1.
            when (intArray[i]) {
                0 -> n2 = 3
                1 -> {
                    n = 1
                    n2 = n
                }
                2 -> {
                    n = 2
                    n2 = n
                }
                3 -> {
                    n = if (n == 1) 2 else 1
                    n2 = n
                }
                4 -> n2 = 4
                5 -> n2 = 5
                else -> n2 = n2
            }
            val floatArray2 = array[i]
            val floatArray3 = array[i + 1]
            val f = floatArray[i]
            val f2 = floatArray[i + 1]
            val floatArray4 = floatArray2
            // This is the count of coordinate pairs, rounded up. For example, a row of 4 floats
            // yields 2 segments, and the next row must be at least as long.
            val n3 = floatArray2.size / 2 + floatArray2.size % 2
            val arrayOfNulls2 = arrayOfNulls<CurveSegment>(n3)
            for (j in 0 until n3) {
                val n4 = j * 2
                arrayOfNulls2[j] = CurveSegment(n2, f, f2, floatArray4[n4], floatArray4[n4 + 1], floatArray3[n4], floatArray3[n4 + 1])
            }
            arrayOfNulls[i] = arrayOfNulls2
        }
        value = arrayOfNulls
    }

    constructor(i: Int) {
        kind = 24
        value = ArrayUtils.of(IntArray(i))
    }

    /**
     * The pivot is packed with x's float bits in the high 32 bits and y's in the low 32. The
     * interpolator gets a translate to the pivot, the rotation, then the opposite translate, in
     * that order.
     */
    fun scaleAroundPivot(f: Float, i: Long) {
        val interpolator = (value as SignatureUpdater).getInterpolator()

        // For example, 0x3F800000_40000000 unpacks to the bit patterns of 1.0f and 2.0f.
        fun ipart(l: Long): Int = (l shr 32).toInt()
        fun fpart(l: Long): Int = (l and 0xFFFFFFFFL).toInt()

        val ipartI = ipart(i)
        val fpartI = fpart(i)
        interpolator.translate(java.lang.Float.intBitsToFloat(ipartI), java.lang.Float.intBitsToFloat(fpartI))
        interpolator.rotate(f)
        interpolator.translate(-java.lang.Float.intBitsToFloat(ipartI), -java.lang.Float.intBitsToFloat(fpartI))
    }

    /**
     * This uses the same packed-pivot sequence as scaleAroundPivot, with scale in place of rotate.
     */
    fun translatePivot(f: Float, f2: Float, i: Long) {
        val interpolator = (value as SignatureUpdater).getInterpolator()

        fun ipart(l: Long): Int = (l shr 32).toInt()
        fun fpart(l: Long): Int = (l and 0xFFFFFFFFL).toInt()

        val ipartI = ipart(i)
        val fpartI = fpart(i)
        interpolator.translate(java.lang.Float.intBitsToFloat(ipartI), java.lang.Float.intBitsToFloat(fpartI))
        interpolator.scale(f, f2)
        interpolator.translate(-java.lang.Float.intBitsToFloat(ipartI), -java.lang.Float.intBitsToFloat(fpartI))
    }

    /**
     * Creates one item per key/value entry on line i of the current layout snapshot. An in-flight
     * pendingResult is preferred over resultState. The list is empty when neither has a snapshot.
     */
    fun collectItems(i: Int): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val srcMap = value as LazyItemsState

        val tracerProvider = SizeUtils.currentSnapshot()
        val tracerAttached = tracerProvider?.readObserver()
        // The state is read with observation switched off, and the finally block restores the
        // previous observer even if an item factory throws.
        val snapshotWriteObserver = SizeUtils.enterNonObservable(tracerProvider)
        try {
            val dstMap: LayoutSnapshot? = if (srcMap.hasPending) {
                srcMap.pendingResult
            } else {
                srcMap.resultState.getValue() as LayoutSnapshot?
            }

            if (dstMap != null) {
                val iterator = IntBox()
                // A single IntBox starting at 1 is shared by every LazyItemContent created for
                // this line.
                iterator.value = 1

                val entries = dstMap.lines.itemsAt(i) as List<*>
                val size = entries.size
                for (j in 0 until size) {
                    val kv = entries.get(j) as KeyValuePair<*, *>
                    // The entry's first part is taken as the item index and the Wrapper's inner
                    // value is passed on.
                    val o = srcMap.itemFactory.create((kv.first as Number).toInt(), (kv.second as Wrapper).value, false, LazyItemContent(null, iterator, entries, i, dstMap))
                    list.add(o)
                }
            }

            return list
        } finally {
            SizeUtils.exitNonObservable(tracerProvider, snapshotWriteObserver, tracerAttached)
        }
    }

    fun translateBy(f: Float, f2: Float) {
        (value as SignatureUpdater).getInterpolator().translate(f, f2)
    }

    override fun initialize(state: BaseState) {
        val newSingleThreadExecutor = NamedThreadFactory("EmojiCompatInitializer")
        // Zero core threads, at most one thread, an unbounded queue and a 15-second keep-alive
        // mean tasks run one at a time in order. The worker thread ends after being idle for 15
        // seconds.
        val threadPoolExecutor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), newSingleThreadExecutor)
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        // The task also gets the executor itself.
        threadPoolExecutor.execute(EmojiMetadataLoadTask(this, state, threadPoolExecutor, 2))
    }

    /**
     * Adds the packed alignment offsets to the bounds' left and top. It then aligns each axis
     * against the sizes packed in k and j, and only x honours layout direction.
     */
    override fun resolveOffset(bounds: IntBounds, j: Long, cr: ActionOptions, k: Long): Long {
        val alignment = (value as Computable).compute() as IntPoint

        fun ipart(l: Long): Int = (l shr 32).toInt()
        fun fpart(l: Long): Int = (l and 0xFFFFFFFFL).toInt()

        val alignedX = bounds.left + ipart(alignment.packed)
        val alignedY = bounds.top + fpart(alignment.packed)

        val isLtr = cr == ActionOptions.Ltr
        val x = BoundsUtils.alignOffset(alignedX, ipart(k), ipart(j), isLtr)
        val y = BoundsUtils.alignOffset(alignedY, fpart(k), fpart(j), true)
        // Masking y keeps a negative value from overwriting x. For example, x=3 and y=-1 pack to
        // 0x00000003_FFFFFFFF.
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }

    /**
     * Only f2 goes into the state built by createState. The start value f and the callback go
     * straight to AnimationRunner.
     */
    override suspend fun animate(s: EasingCurve, f: Float, f2: Float, callback: Action2): AnimationOutcome {
        val data = ObjectUtils.createState(0.0f, f2, 28)
        return AnimationRunner.run(s, f, data, value as ConfigHolder, callback) as AnimationOutcome
    }

    fun addNode(node: Cancellable) {
        // An unattached node is passed to StateChecks.fail before the add is attempted.
        if (!node.isAttached()) StateChecks.fail("DepthSortedSet.add called on an unattached node")
        (value as SortedNodeSet).add(node)
    }

    suspend fun loadChildren(ref: EntityRef, interval: PageRequest): Any? {
        val type = ref.type
        val id = ref.id
        val bridge = value as LibraryBridge

        // Series use readSeriesMembers with a plain id/page object. Every other type uses
        // readChildren with the bridge's item key plus page, and each branch uses its own
        // event-parser variant.
        if (type == MediaType.SERIES) {
            val call = NativeLibraryInvoker(1, NativeLibrary.INSTANCE, NativeLibrary::class.java, "readSeriesMembers", "readSeriesMembers(Ljava/lang/String;)Ljava/lang/String;", 0, 13)
            val request = JSONObject().put("id", id).put("page", interval.page())
            return bridge.sendRequest(call, request, LibraryEventParser(bridge, 4))
        }
        val call = LibraryCallHandler(1, NativeLibrary.INSTANCE, NativeLibrary::class.java, "readChildren", "readChildren(Ljava/lang/String;)Ljava/lang/String;", 0, 17)
        val request = LibraryBridge.buildItemKey(id, type).put("page", interval.page())
        return bridge.sendRequest(call, request, LibraryEventParser(bridge, 6))
    }

    suspend fun runSuspending(collector: ForwardingCollector) {
        (value as MutableStateFlowRef<Any?>).a(collector)
    }

    override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onInstallResult(i: Int, obj: Any?) {
        // Codes 6, 7 and 8 are logged as errors, with obj passed as the Throwable. The other named
        // codes go to debug, and any unlisted code logs an empty message. Every code, including
        // unlisted ones, is then forwarded to the receiver's setResultCode.
        val (message, isError) = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS" to false
            2 -> "RESULT_ALREADY_INSTALLED" to false
            3 -> "RESULT_UNSUPPORTED_ART_VERSION" to false
            4 -> "RESULT_NOT_WRITABLE" to false
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED" to false
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND" to true
            7 -> "RESULT_IO_EXCEPTION" to true
            8 -> "RESULT_PARSE_EXCEPTION" to true
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS" to false
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS" to false
            else -> "" to false
        }
        if (isError) {
            Log.e("ProfileInstaller", message, obj as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (value as ProfileInstallReceiver).setResultCode(i)
    }

    override fun mapZero(f: Float): Float = 0.0f

    fun touch() {
        (value as TouchTarget)
    }

    override fun transform(f: Float): Float = (value as ScaleMapper).transform(f)

    fun writeByte2(b: Byte) {
        (value as Parcel).writeByte(b)
    }

    /**
     * Maps an index in the expanded range back to the compact one, shifting it left by 1 from
     * start and by 2 from end, and clamping beyond length+1. For example, with start 2, end 5 and
     * length 8: 1→1, 3→2, 6→4, 9→7, 10→8.
     */
    override fun toCompactIndex(i: Int): Int {
        val segments = value as SegmentOffsets
        return if (i <= segments.start - 1) {
            i
        } else if (i <= segments.end - 1) {
            i - 1
        } else if (i <= segments.length + 1) {
            i - 2
        } else {
            segments.length
        }
    }

    fun writeFloat2(f: Float) {
        (value as Parcel).writeFloat(f)
    }

    /**
     * The three recognised unit types map to bytes 0, 1 and 2, and any other type also writes 0.
     * The float value follows only when the type is not the first one.
     */
    fun writeOffset(j: Long) {
        val ipart = SpValidator.typeOf(j)
        val d: Byte
        if (UnitTypes.same(ipart, 0L)) d = 0
        else {
            if (UnitTypes.same(ipart, 4294967296L)) d = 1
            else {
                d = if (UnitTypes.same(ipart, 8589934592L)) 2 else 0
            }
        }
        writeByte2(d)
        if (!UnitTypes.same(SpValidator.typeOf(j), 0L)) {
            val fpart = SpValidator.valueOf(j)
            writeFloat2(fpart)
        }
    }

    suspend fun fetchRemote(s: String, s2: String) {
        // The string s2 is wrapped in a StringHolder, and the block runs on the background
        // dispatcher.
        CoroutineLauncher.runOn(DispatcherSet.background, RemoteFetchBlock(StringHolder(s2, 20), this, s, null, 3))
    }

    /**
     * Shifts an index right by 1 from start and by 2 from end, and caps it at length+2. For
     * example, with start 2, end 5 and length 8: 1→1, 3→4, 6→8, 9→10.
     */
    override fun expandIndex(i: Int): Int {
        val segments = value as SegmentOffsets
        return if (i < segments.start) {
            i
        } else if (i < segments.end) {
            i + 1
        } else {
            if (i <= segments.length) i + 2 else segments.length + 2
        }
    }

    /**
     * The returned flow starts false and is completed through LoadCallback. Only an already loaded
     * controller gets a constant true flow instead.
     */
    fun requestFuture(): Any {
        val controller = LoaderRegistry.get()
        // Already loaded: report completion right away.
        if (controller.loadState() == 1) return ConstantFlow(true)

        val mutableStateFlow = StateFlows.of(false)
        val concurrentWaiters = LoadCallback(mutableStateFlow, this)

        (controller.lock as ReadWriteLock).writeLock().lock()
        try {
            // States 1 and 2 get the callback posted to the main handler immediately, and any
            // other state queues it for later. The state check and the queueing happen under one
            // write lock, so no other holder of that lock can change state between them.
            if (controller.state.toInt() == 1 || controller.state.toInt() == 2) {
                controller.mainHandler.post(CallbackDispatch(Arrays.asList(concurrentWaiters), controller.state, null))
            } else {
                controller.callbacks.add(concurrentWaiters)
            }
        } finally {
            (controller.lock as ReadWriteLock).writeLock().unlock()
        }

        return mutableStateFlow
    }

    fun packedSize(): Long {
        val magnifier = value as Magnifier
        // Width goes in the high 32 bits and height in the low 32.
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xFFFFFFFFL)
    }

    override fun toString(): String = when (kind.toInt()) {
        11 -> (value as SortedNodeSet).toString()
        else -> super.toString()
    }

    /**
     * Subtracts the horizontal insets f+f3 and vertical insets f2+f4 from the packed size in
     * getDuration, stores the result, then translates by the left and top insets. For example,
     * 100x50 with insets 10, 5, 10, 5 becomes 80x40.
     */
    fun setBounds(f: Float, f2: Float, f3: Float, f4: Float) {
        val updater = value as SignatureUpdater
        val interpolator = updater.getInterpolator()

        fun ipart(l: Long): Int = (l shr 32).toInt()
        fun fpart(l: Long): Int = (l and 0xFFFFFFFFL).toInt()

        val w = java.lang.Float.intBitsToFloat(ipart(updater.getDuration())) - (f + f3)
        val h = java.lang.Float.intBitsToFloat(fpart(updater.getDuration())) - (f2 + f4)
        val pos = ((w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xFFFFFFFFL))

        // A negative or NaN dimension fails here, because NaN compares false with >=.
        if (!(java.lang.Float.intBitsToFloat(ipart(pos)) >= 0.0f) || !(java.lang.Float.intBitsToFloat(fpart(pos)) >= 0.0f)) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero")
        }

        updater.setDuration(pos)
        interpolator.translate(f, f2)
    }

    /**
     * Pairs each current pointer record with its previous state, kept in value by pointer id. This
     * builds the change list for one event and leaves the map ready for the next.
     */
    fun remapLayers(registry: RawPointerEvent, host: ComposeHost): InternalPointerEvent {
        val old = value as LongMap
        val modifierList = registry.entries as ArrayList<InputRecord>
        val y2 = LongMap(modifierList.size)
        val size = modifierList.size
        var i = 0
        while (i < size) {
            val record = modifierList.get(i)
            val nq = CloseHelper.binarySearch(old.keys, old.size, record.id).let { idx ->
                if (idx >= 0) old.values[idx] else null
            }.let { if (it === Geometry.DELETED) null else it as PreviousInput? }
            var o: Long
            var j2: Long
            var z: Boolean
            when {
                // Without a previous entry, the previous uptime and position repeat the current
                // ones and the previous down flag is false.
                nq == null -> {
                    j2 = record.uptime
                    o = record.position
                    z = false
                }
                else -> {
                    j2 = nq.uptime
                    z = nq.down
                    // A stored screen position is converted through host.toLocal before use.
                    o = host.toLocal(nq.screenPosition)
                }
            }

            val id = record.id
            val lineCount = record.uptime
            val fontSize = record.position
            val isShared = record.down
            val level = record.pressure
            val j3 = record.type
            val isItalic = record.enterExit
            val lineSpacing = record.history
            val magnification = record.scrollDelta
            val blendMode = record.originalPosition
            val quality = record.classification

            y2.put(id, InputChange(id, lineCount, fontSize, isShared, level, j2, o, z, j3, isItalic, lineSpacing, magnification, blendMode, quality))

            // Only pointers still down are remembered, so a released pointer starts fresh the next
            // time it appears.
            if (record.down) {
                old.put(record.id, PreviousInput(record.uptime, record.screenPosition, record.down))
            } else {
                old.remove(record.id)
            }

            i++
        }

        return InternalPointerEvent(y2, registry)
    }

    /** The repository's children page of an item (MediaItemViewModel.fetchRecord). */
    suspend fun search(ref: EntityRef, interval: PageRequest): Any? = loadChildren(ref, interval)

    suspend fun loadProgress(ref: EntityRef): Details? {
        val mediaType = ref.type
        val id = ref.id
        // Types other than SHOW and SEASON return null without calling the library.
        return if (mediaType == MediaType.SHOW || mediaType == MediaType.SEASON) {
            val conn = value as LibraryBridge
            val call = NativeLibraryInvoker(1, NativeLibrary.INSTANCE, NativeLibrary::class.java, "readProgress", "readProgress(Ljava/lang/String;)Ljava/lang/String;", 0, 5)
            conn.sendRequest(call, LibraryBridge.buildItemKey(id, mediaType), MappingJsonHandler(9)) as Details?
        } else {
            null
        }
    }

    suspend fun loadProviders(ref: EntityRef): Any? {
        val connection = value as LibraryBridge
        val id = ref.id
        val mediaType = ref.type
        val call = NativeLibraryInvoker(1, NativeLibrary.INSTANCE, NativeLibrary::class.java, "readProviders", "readProviders(Ljava/lang/String;)Ljava/lang/String;", 0, 6)
        return connection.sendRequest(call, LibraryBridge.buildItemKey(id, mediaType), MappingJsonHandler(connection))
    }

    /** The library bridge a repository (kind 28) holds. */
    val bridge: Any? get() = value

    /** loadProviders for a caller that passes its own continuation. */
    fun loadData(ref: EntityRef, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { loadProviders(ref) }).startCoroutineUninterceptedOrReturn(continuation)

    /** loadProgress for a caller that passes its own continuation. */
    fun loadDetails(ref: EntityRef, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { loadProgress(ref) }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * A null key returns null. Otherwise the stored string for that key is parsed by parseRecord.
     */
    fun lookupRecord(s: String?): ProfileRecord? =
        if (s != null) parseRecord((value as ContextStore).all()[s] as String?) else null

    fun removeNode(node: Cancellable): Boolean {
        if (!node.isAttached()) StateChecks.fail("DepthSortedSet.remove called on an unattached node")
        return (value as SortedNodeSet).remove(node)
    }

    companion object {
        @JvmField
        val LOCK: Any = Any()

        @JvmStatic
        fun resolveValue(holder: ValueHolder, i: Int): ItemEntry {
            val state = holder.value as ItemProviderState

            val tracerProvider = SizeUtils.currentSnapshot()
            val tracerAttached = tracerProvider?.readObserver()
            val snapshotWriteObserver = SizeUtils.enterNonObservable(tracerProvider)
            val snapshot = try {
                state.contentState.getValue() as ItemContent
            } finally {
                SizeUtils.exitNonObservable(tracerProvider, snapshotWriteObserver, tracerAttached)
            }
            return state.entryFactory.obtain(i, snapshot.keyIndex, state.contentKey, IndexedItemContent(i, snapshot))
        }

        @JvmStatic
        fun parseRecord(s: String?): ProfileRecord? {
            if (s != null) {
                val parts = s.split('|')
                if (parts.size == 4) {
                    val firstInstall = (parts[0] as String).toLongOrNull()
                    if (firstInstall != null) {
                        val lastUpdate = (parts[1] as String).toLongOrNull().let { l -> if (l != null && l > 0L) l else null }
                        val lastResponseCode = (parts[2] as String).toLongOrNull()
                        if (lastResponseCode != null) {
                            val lastErrorType = parts[3] as String
                            return ProfileRecord(firstInstall, lastUpdate, lastResponseCode, if (lastErrorType.length > 0) lastErrorType else null)
                        }
                    }
                }
            }
            return null
        }
    }
}
