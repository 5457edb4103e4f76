/*
 * Gives one final class many small behaviours, most of them picked by the byte kind that is fixed
 * at construction. Those behaviours are row and column placement routed to ArrangementPlacements,
 * a uniform scale factor, a window-bounds lookup, an equality check, a composable icon body,
 * WorkSpec table migrations and readable names. Only d, i, a, migrate and toString switch on kind;
 * every other method acts the same for every instance. kind is final, and no other instance field
 * exists, so an instance's behaviour never changes after it is built.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.WindowManager;

import java.util.Objects;

public final class ArrangementKind implements StateMutationPolicy, as2, rb0, RowColumnArrangement, FloatDecayAnimationSpec, oe, WindowBoundsCalculator, ContentScale {

    /**
     * Values that change behaviour are 16 and 17 for placement (any other value places as
     * SpaceEvenly), 20 against all others in migrate, and 4, 5, 16, 17, 18, 24 and 25 in toString.
     */
    public final byte kind;

    /**
     * Each kind given to these shared ArrangementKind constants falls to the default branch of d
     * and i, so all of them place children as SpaceEvenly. Of these constants, only center (4) and
     * structuralEquality (5) get a name from toString.
     */
    public static final ArrangementKind start = new ArrangementKind((byte) 0);

    public static final ArrangementKind end = new ArrangementKind((byte) 1);

    public static final ArrangementKind top = new ArrangementKind((byte) 2);

    /**
     * SpacingToken, ThrowingGuard and cs2 values are separate types held here as static
     * singletons; their byte arguments never reach this class's own switches.
     */
    public static final SpacingToken firstSpacing = new SpacingToken((byte) 0);

    public static final SpacingToken secondSpacing = new SpacingToken((byte) 1);

    public static final SpacingToken thirdSpacing = new SpacingToken((byte) 2);

    public static final SpacingToken fourthSpacing = new SpacingToken((byte) 3);

    public static final ArrangementKind center = new ArrangementKind((byte) 4);

    public static final ArrangementKind structuralEquality = new ArrangementKind((byte) 5);

    public static final ArrangementKind spaceAround = new ArrangementKind((byte) 6);

    public static final ThrowingGuard empty = new ThrowingGuard((byte) 24);

    public static final ThrowingGuard compositionErrorContext = new ThrowingGuard((byte) 25);

    public static final ArrangementKind nothing = new ArrangementKind((byte) 8);

    public static final ThrowingGuard placeholder = new ThrowingGuard((byte) 27);

    public static final ArrangementKind fillTop = new ArrangementKind((byte) 10);

    public static final cs2 defaultState = new cs2();

    /**
     * kind 19 matches no named case here: d and i place as SpaceEvenly, migrate runs the default
     * statement and toString falls back to Object.toString.
     */
    public ArrangementKind() {
        kind = 19;
        new SimpleLruCache(16);
        long[] defaults = ScatterMapDefaults.EMPTY_GROUP;
        new KeyValueMap();
    }

    /**
     * Returns 0.0F for every kind; the 16 and 17 branches give the same value as the default.
     */
    @Override
    public float a() {
        switch (kind) {
            case ((byte) 0b10000):
                return 0.0F;
            case ((byte) 0b10001):
                return 0.0F;
            default:
                return 0.0F;
        }
    }

    /**
     * Reads the first component from the high 32 bits and the second from the low 32 bits of each
     * packed size. It takes the larger of the two destination-to-source ratios and packs that
     * single float into both halves, so the scaled source covers the destination on both axes.
     * Example: source 100 by 50 and destination 200 by 200 give ratios 2.0 and 4.0, so 4.0 is
     * returned in both halves. A zero source component gives Infinity, or NaN when the matching
     * destination component is also zero.
     */
    @Override
    public long computeScaleFactor(long srcSize, long dstSize) {
        float max = Math.max(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)), Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L)));
        int defaultScale = a02.a;
        return (((long) Float.floatToRawIntBits(max)) << 32) | (Float.floatToRawIntBits(max) & 4294967295L);
    }

    /**
     * Compares through CommonHelpers.areEqual whatever the kind is.
     */
    @Override
    public boolean c(Object first, Object second) {
        return CommonHelpers.areEqual(first, second);
    }

    @Override
    public void d(DensityScope densityConverter, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Kind 16 uses ArrangementPlacements.placeCenter, kind 17 uses placeSpaceBetween and every other kind uses placeSpaceEvenly. The last flag is
        // false only for LayoutDirection.Ltr; any other direction passes true.
        switch (this.kind) {
            case ((byte) 0b10000):
                if (layoutDirection == LayoutDirection.Ltr) {
                    ArrangementPlacements.placeCenter(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    ArrangementPlacements.placeCenter(totalSize, sizes, outPositions, true);
                    return;
                }
            // (byte) 10001 wraps to 17 (10001 minus 39 times 256 is 17), so this branch matches
            // kind 17.
            case ((byte) 10001):
                if (layoutDirection == LayoutDirection.Ltr) {
                    ArrangementPlacements.placeSpaceBetween(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    ArrangementPlacements.placeSpaceBetween(totalSize, sizes, outPositions, true);
                    return;
                }
            default: {
                if (layoutDirection == LayoutDirection.Ltr) {
                    ArrangementPlacements.placeSpaceEvenly(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    ArrangementPlacements.placeSpaceEvenly(totalSize, sizes, outPositions, true);
                    return;
                }
            }
        }
    }

    /**
     * This and the other decay-spec methods ignore their inputs and kind: velocity, duration,
     * threshold, target and value all come back as zero.
     */
    @Override
    public float getVelocityFromNanos(float value, long amount) {
        return 0.0F;
    }

    @Override
    public long getDurationNanos(float value) {
        return 0L;
    }

    @Override
    public float getAbsVelocityThreshold() {
        return 0.0F;
    }

    @Override
    public float getTargetValue(float first, float second) {
        return 0.0F;
    }

    /**
     * getCurrentWindowMetrics exists on WindowManager only from API level 30, so this path needs
     * such a device. A null WindowManager or null bounds ends in NullPointerException before a
     * WindowBounds is built.
     */
    @Override
    public WindowBounds computeWindowBounds(Context context, NodeLayoutConstants hint) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        return new WindowBounds(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }

    /**
     * Picks the same placement as d but takes no layout direction: the last flag is always false,
     * as on the Ltr path of d. Kind 17 is again reached through (byte) 10001.
     */
    @Override
    public void i(DensityScope densityConverter, int totalSize, int[] sizes, int[] outPositions) {
        switch (this.kind) {
            case ((byte) 0b10000):
                ArrangementPlacements.placeCenter(totalSize, sizes, outPositions, false);
                return;
            case ((byte) 10001):
                ArrangementPlacements.placeSpaceBetween(totalSize, sizes, outPositions, false);
                return;
            default:
                ArrangementPlacements.placeSpaceEvenly(totalSize, sizes, outPositions, false);
                return;
        }
    }

    @Override
    public float getValueFromNanos(float first, float second, long amount) {
        return 0.0F;
    }

    /**
     * changed merges i with 4 when composer.h(drawable) is true and with 2 otherwise, and the body
     * runs only when composer.O gets a true second argument. Example: i = 0 with h false gives 2,
     * and 2 & 3 equals 2, so composer.R() runs instead. With h true, changed is 4, 4 & 3 is 0, and
     * the icon is drawn.
     */
    public void drawDrawable(Drawable drawable, ComposerImpl composer, int i) {
        composer.Y(257732500);
        int changed = (composer.h(drawable) ? 4 : 2) | i;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // The box is sized to DimensionTokens.iconSize starting from BlankModifier, and
            // drawBehind paints the remembered block inside that size.
            ChainableModifier modifier = SizeModifierFactory.size(BlankModifier.INSTANCE, DimensionTokens.iconSize);
            boolean drawableChanged = composer.h(drawable);
            Object remembered = composer.L();
            // A new DrawableDrawBlock is built only when the drawable changed or the slot still holds the ComposerCompanion.EMPTY
            // marker. Otherwise the stored wrapper is reused.
            if (drawableChanged || remembered == ComposerCompanion.EMPTY) {
                remembered = new DrawableDrawBlock(drawable, (byte) 3);
                composer.h0(remembered);
            }
            // The remembered slot is cast to Function1Ref, so it must hold the DrawableDrawBlock
            // stored above; the EMPTY marker never reaches this cast because it is replaced first.
            BoxShortcuts.emptyBox(DrawModifiers.drawBehind(modifier, (Function1Ref) remembered), composer, 0);
        } else {
            composer.R();
        }
        // When a scope is returned, it stores a DrawDrawableRestart holding this, the drawable and the original i,
        // not the computed changed value.
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new DrawDrawableRestart(this, drawable, i);
        }
    }

    /**
     * Kind 20 first sets period_count to 1 for rows with a nonzero last_enqueue_time and interval.
     * It then stamps the current time into last_enqueue_time for rows where it is 0 and the
     * interval is nonzero. The order matters: run the other way round, the freshly stamped rows
     * would also match the first statement. Every other kind only turns a zero last_enqueue_time
     * into -1.
     */
    public void migrate(SupportSQLiteDatabase database) {
        switch (kind) {
            case ((byte) 20): {
                database.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
                // The second update is built by hand from ContentValues: each key becomes key=? in
                // the SET list, and its value becomes the bind argument at the same position. With
                // one key, the SQL has one placeholder and bindArgs one entry.
                ContentValues values = new ContentValues(1);
                values.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
                int index = 0;
                // whereArgs is empty, so argCount equals values.size() and the copy loop below
                // copies no entries.
                Object[] whereArgs = new Object[0];
                if (values.size() != 0) {
                    int size = values.size();
                    int argCount = whereArgs.length + size;
                    Object[] bindArgs = new Object[argCount];
                    StringBuilder builder = new StringBuilder("UPDATE ");
                    // UPDATE is followed directly by the entry at index 3 of
                    // SupportSQLiteDatabase.CONFLICT_VALUES and then by the table name, so that
                    // entry must be empty or end in a space for the SQL to parse.
                    builder.append(SupportSQLiteDatabase.CONFLICT_VALUES[3]);
                    builder.append("WorkSpec SET ");
                    int column = 0;
                    for (String key : values.keySet()) {
                        builder.append(column > 0 ? "," : "");
                        builder.append(key);
                        bindArgs[column] = values.get(key);
                        builder.append("=?");
                        column++;
                    }
                    for (int k = size; k < argCount; k++) {
                        bindArgs[k] = whereArgs[k - size];
                    }
                    if (!TextUtils.isEmpty("last_enqueue_time = 0 AND interval_duration <> 0 ")) {
                        builder.append(" WHERE last_enqueue_time = 0 AND interval_duration <> 0 ");
                    }
                    FrameworkSQLiteStatement statement = database.compileStatement(builder.toString());
                    // Binds each argument by its runtime type; bind indices start at 1
                    while (index < argCount) {
                        Object arg = bindArgs[index];
                        index++;
                        if (arg == null) {
                            ((FrameworkSQLiteProgram) statement).bindNull(index);
                            continue;
                        }
                        if (arg instanceof byte[]) {
                            byte[] bytes = (byte[]) arg;
                            ((FrameworkSQLiteProgram) statement).delegate.bindBlob(index, bytes);
                            continue;
                        }
                        // Float is widened to double here, and Integer, Short and Byte are widened
                        // to long below, so only bindDouble and bindLong carry numbers.
                        if (arg instanceof Float) {
                            double floatValue = ((Number) arg).floatValue();
                            ((FrameworkSQLiteProgram) statement).bindDouble(index, floatValue);
                            continue;
                        }
                        if (arg instanceof Double) {
                            double doubleValue = ((Number) arg).doubleValue();
                            ((FrameworkSQLiteProgram) statement).bindDouble(index, doubleValue);
                            continue;
                        }
                        if (arg instanceof Long) {
                            long longValue = ((Number) arg).longValue();
                            ((FrameworkSQLiteProgram) statement).bindLong(index, longValue);
                            continue;
                        }
                        if (arg instanceof Integer) {
                            long intValue = ((Number) arg).intValue();
                            ((FrameworkSQLiteProgram) statement).bindLong(index, intValue);
                            continue;
                        }
                        if (arg instanceof Short) {
                            long shortValue = ((Number) arg).shortValue();
                            ((FrameworkSQLiteProgram) statement).bindLong(index, shortValue);
                            continue;
                        }
                        if (arg instanceof Byte) {
                            long byteValue = ((Number) arg).byteValue();
                            ((FrameworkSQLiteProgram) statement).bindLong(index, byteValue);
                            continue;
                        }
                        if (arg instanceof String) {
                            String text = (String) arg;
                            ((FrameworkSQLiteProgram) statement).delegate.bindString(index, text);
                            continue;
                        }
                        // Any value still unmatched that is not Boolean throws
                        // IllegalArgumentException naming the value and its 1-based index. Boolean
                        // binds as 1 for true and 0 for false.
                        if (!(arg instanceof Boolean)) {
                            throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                                    + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                        }
                        long boolValue = ((Boolean) arg).booleanValue() ? 1L : 0L;
                        ((FrameworkSQLiteProgram) statement).bindLong(index, boolValue);
                    }
                    // Runs only after every argument is bound, so a failed bind throws before this
                    // statement changes any row.
                    statement.e.executeUpdateDelete();
                } else {
                    ThrowingGuard.throwIllegalArgument("Empty values");
                }
                return;
            }
            default:
                database.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
                return;
        }
    }

    /**
     * Names kinds 4, 5, 16, 17, 18, 24 and 25; every other kind, including 19 from the no-argument
     * constructor, prints through Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 4:
                return "Center";
            case 5:
                return "StructuralEqualityPolicy";
            case 16:
                return "Arrangement#Center";
            case 17:
                return "Arrangement#SpaceBetween";
            case 18:
                return "Arrangement#SpaceEvenly";
            case 24:
                return "Empty";
            case 25:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    /**
     * Used by every static ArrangementKind constant above; the value given here is the only input
     * the kind switches see.
     */
    public ArrangementKind(byte kind) {
        this.kind = kind;
    }
}
