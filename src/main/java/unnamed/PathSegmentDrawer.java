/*
 * Draws one straight line using offset converted by dpToPx, inset from an edge by half of that
 * value. Kind 0 runs the line along the second size coordinate and any other kind along the first.
 * Each point packs two float bit patterns into a long, with the first coordinate in the high 32
 * bits.
 */
package unnamed;

public final
class PathSegmentDrawer implements Action2 {
	public final byte kind;
	public final float offset;
	public final long packedSize;

	public PathSegmentDrawer(float f, long j, byte b) {
		this.kind = b;
		this.offset = f;
		this.packedSize = j;
	}

	@Override
	public final Object invoke(Object obj) {
		byte b = this.kind;
		Unit unit = Unit.INSTANCE;
		float f = this.offset;
		switch (b) {
			case 0 -> {
				DrawScope drawScope = (DrawScope) obj;
				float dpToPx = drawScope.dpToPx(f);
				// The mask keeps a sign-extended int from filling the high half; a negative
				// float's bits would otherwise widen with 32 leading ones and overwrite the first
				// coordinate.
				long start = (long) Float.floatToRawIntBits(drawScope.dpToPx(f) / 2.0f) << 32
						| Float.floatToRawIntBits(0.0f) & 4294967295L;
				float dpToPx2 = drawScope.dpToPx(f) / 2.0f;
				float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
				long end = (long) Float.floatToRawIntBits(dpToPx2) << 32
						| 4294967295L & Float.floatToRawIntBits(intBitsToFloat);
				// For example, a converted offset of 4 gives a start of (2, 0) and an end of (2,
				// the low half of the size).
				DrawScope.drawLineWithDefaults(drawScope, this.packedSize, start, end, dpToPx, 0, 496);
			}
			default -> {
				DrawScope drawScope = (DrawScope) obj;
				float dpToPx3 = drawScope.dpToPx(f);
				float dpToPx4 = drawScope.dpToPx(f) / 2.0f;
				long zeroBits = Float.floatToRawIntBits(0.0f);
				long start = Float.floatToRawIntBits(dpToPx4) & 4294967295L | zeroBits << 32;
				float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
				float dpToPx5 = drawScope.dpToPx(f) / 2.0f;
				long end = (long) Float.floatToRawIntBits(intBitsToFloat2) << 32
						| 4294967295L & Float.floatToRawIntBits(dpToPx5);
				DrawScope.drawLineWithDefaults(drawScope, this.packedSize, start, end, dpToPx3, 0, 496);
			}
		}

		return unit;
	}
}
