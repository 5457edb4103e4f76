/*
 * Lays children out left to right in rows, wrapping when the next child plus spacing would exceed
 * the maximum width. measure walks the children once, and flushRun closes each row, recording its
 * items and its top offset while tracking the total height and the widest row.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowRowMeasurePolicy implements MeasurePolicy {
	public final float spacing;
	public final float runSpacing;

	public FlowRowMeasurePolicy(float spacing, float runSpacing) {
		this.spacing = spacing;
		this.runSpacing = runSpacing;
	}

	/**
	 * Adds runSpacing before every row except the first, stores the row's top offset, grows the
	 * total height by the row's height, and resets the per-row counters.
	 */
	public static final void flushRun(
			ArrayList rows,
			IntRef totalHeight,
			FlowCollector scope,
			float runSpacing,
			ArrayList currentRow,
			ArrayList rowHeights,
			IntRef rowHeight,
			ArrayList rowOffsets,
			IntRef maxWidth,
			IntRef rowWidth) {
		if (!rows.isEmpty()) {
			int value = totalHeight.value;
			totalHeight.value = scope.roundToPx(runSpacing) + value;
		}

		// Appends, so rows, rowHeights and rowOffsets
		// all stay in forward order.
		rows.add(kotlin.collections.CollectionsKt.toList(currentRow));
		rowHeights.add(Integer.valueOf(rowHeight.value));
		rowOffsets.add(Integer.valueOf(totalHeight.value));
		totalHeight.value += rowHeight.value;
		maxWidth.value = Math.max(maxWidth.value, rowWidth.value);
		// currentRow is reused for the next row, which is why a toList copy was stored rather than
		// the list itself.
		currentRow.clear();
		rowWidth.value = 0;
		rowHeight.value = 0;
	}

	@Override
	public final Placeable measure(FlowCollector scope, List measurables, long constraints) {
		ArrayList rows = new ArrayList();
		ArrayList rowHeights = new ArrayList();
		ArrayList rowOffsets = new ArrayList();
		IntRef maxWidth = new IntRef();
		IntRef totalHeight = new IntRef();
		ArrayList currentRow = new ArrayList();
		IntRef rowWidth = new IntRef();
		IntRef rowHeight = new IntRef();
		int size = measurables.size();
		for (int i = 0; i < size; i++) {
			Pair placeable = ((Constraints) measurables.get(i)).measure(constraints);
			boolean empty = currentRow.isEmpty();
			float spacing = this.spacing;
			if (!empty) {
				int width = rowWidth.value;
				// A child never wraps while the current row is empty, so one child wider than the
				// maximum gets a row of its own. Example with max width 100 and spacing 8: widths
				// 50 and 40 fit (8 + 50 + 40 = 98), and a further 30 (8 + 98 + 30 = 136) starts a
				// second row.
				if (scope.roundToPx(spacing) + width + placeable.width > Wrapper.maxWidth(constraints)) {
					flushRun(
							rows,
							totalHeight,
							scope,
							runSpacing,
							currentRow,
							rowHeights,
							rowHeight,
							rowOffsets,
							maxWidth,
							rowWidth);
				}
			}

			if (!currentRow.isEmpty()) {
				int width = rowWidth.value;
				rowWidth.value = scope.roundToPx(spacing) + width;
			}

			currentRow.add(placeable);
			rowWidth.value += placeable.width;
			rowHeight.value = Math.max(rowHeight.value, placeable.height);
		}

		if (!currentRow.isEmpty()) {
			flushRun(
					rows,
					totalHeight,
					scope,
					runSpacing,
					currentRow,
					rowHeights,
					rowHeight,
					rowOffsets,
					maxWidth,
					rowWidth);
		}

		// Both sizes are raised to the constraint minimums.
		int max = Math.max(maxWidth.value, Wrapper.minWidth(constraints));
		int max1 = Math.max(totalHeight.value, Wrapper.minHeight(constraints));
		FlowRowResult result = new FlowRowResult(
				rows,
				scope,
				this.spacing,
				max,
				rowOffsets);
		return scope.layout(max, max1, Alignments.empty, result);
	}
}
