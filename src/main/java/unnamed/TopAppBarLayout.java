/*
 * The placement step of a top app bar. Called with a Placer, it first puts the background at the
 * origin. It then centres the start and end items vertically in the content area, which is the
 * height minus the bottom item. The title moves between its expanded and collapsed positions as
 * progress changes. The leading, main, secondary and trailing items are placed by
 * RowSpec.resolveOffset, and the bottom item goes under the content area. All sizes and measured
 * items are captured by the constructor, and the title is read from titleRef only when placement
 * runs.
 */
package unnamed;

public final class TopAppBarLayout implements kotlin.jvm.functions.Function1<Object, Object> {
    public final RowSpec spec;
    public final int height;
    public final int width;
    public final LayoutItem startPlaceable;
    public final LayoutItem endPlaceable;
    public final LayoutItem leadingPlaceable;
    public final LayoutItem trailingPlaceable;
    public final LayoutItem mainPlaceable;
    public final ValueRef titleRef;
    public final LayoutItem secondaryPlaceable;
    public final LayoutItem backgroundPlaceable;
    public final LayoutItem bottomPlaceable;
    public final MeasureContext scope;
    public final float progress;

    public TopAppBarLayout(RowSpec spec, int height, int width, LayoutItem startPlaceable, LayoutItem endPlaceable,
            LayoutItem leadingPlaceable, LayoutItem trailingPlaceable, LayoutItem mainPlaceable, ValueRef titleRef,
            LayoutItem secondaryPlaceable, LayoutItem backgroundPlaceable, LayoutItem bottomPlaceable,
            MeasureContext scope, float progress) {
        this.spec = spec;
        this.height = height;
        this.width = width;
        this.startPlaceable = startPlaceable;
        this.endPlaceable = endPlaceable;
        this.leadingPlaceable = leadingPlaceable;
        this.trailingPlaceable = trailingPlaceable;
        this.mainPlaceable = mainPlaceable;
        this.titleRef = titleRef;
        this.secondaryPlaceable = secondaryPlaceable;
        this.backgroundPlaceable = backgroundPlaceable;
        this.bottomPlaceable = bottomPlaceable;
        this.scope = scope;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        Placer placer = (Placer) obj;
        // The title is looked up at placement time and may be null, in which case no title is
        // placed.
        LayoutItem title = (LayoutItem) titleRef.value;
        MeasureContext scope = this.scope;
        float density = scope.getDensity();
        ActionOptions layoutDirection = scope.getLayoutDirection();
        RowSpec spec = this.spec;
        float inset = scope.toPx(spec.inset);
        TitleAlignment alignment = spec.alignment;
        LayoutScope layoutScope = spec.layoutScope;
        Placer.placeRelative(placer, this.backgroundPlaceable, 0, 0);
        LayoutItem bottom = this.bottomPlaceable;
        int bottomHeight = bottom != null ? bottom.height : 0;
        // For example, a height of 112 with a 48-pixel bottom item leaves a content height of 64.
        int contentHeight = this.height - bottomHeight;
        int topSpacing = kotlin.math.MathKt.roundToInt(layoutScope.getSpacing() * density);
        LayoutItem start = this.startPlaceable;
        if (start != null) {
            // The item is centred vertically: content height 64 and item height 48 give y = 8.
            Placer.placeAt(placer, start, 0, Math.round((contentHeight - start.height) / 2.0F * 1.0F));
        }
        int width = this.width;
        LayoutItem end = this.endPlaceable;
        if (title != null) {
            // A centred spec puts the expanded title in the vertical middle; otherwise it sits at
            // the scaled top spacing.
            int expandedY = spec.centered ? Math.round((contentHeight - title.height) / 2.0F * 1.0F) : topSpacing;
            // The collapsed title sits half its height above the top edge. For example, a title 40
            // high gives -20.
            int collapsedY = -(title.height / 2);
            float progress = this.progress;
            int titleY = Interpolation.lerpInt(progress, expandedY, collapsedY);
            float startSpacing = Geometry.startSpacing(layoutScope, layoutDirection) * density;
            float endSpacing = Geometry.endSpacing(layoutScope, layoutDirection) * density;
            // Icons push the title inward, less the inset that they already cover.
            float startOffset;
            if (start == null) {
                startOffset = startSpacing;
            } else {
                float extra = startSpacing - inset;
                // Only the spacing beyond the inset is added, clamped at zero. Start width 48,
                // spacing 16 and inset 4 give 60; an inset of 20 gives 48.
                startOffset = start.width + (extra < 0.0F ? 0.0F : extra);
            }
            float endOffset;
            if (end == null) {
                endOffset = endSpacing;
            } else {
                float extra = endSpacing - inset;
                endOffset = end.width + (extra < 0.0F ? 0.0F : extra);
            }
            ActionOptions ltr = ActionOptions.Ltr;
            float leftSpacing = layoutDirection == ltr ? startSpacing : endSpacing;
            float leftOffset = layoutDirection == ltr ? startOffset : endOffset;
            // The factor is 0 for left-to-right and 2 otherwise. With width 400, offsets of 60
            // each and title width 100, the free space is 180. Left-to-right x is 60, and
            // right-to-left x is 180 + 60 = 240, which is the title's right edge 60 from the
            // border.
            float fromX = Math.round((1.0F + (layoutDirection == ltr ? -1.0F : -1.0F * -1.0F))
                    * ((width - kotlin.math.MathKt.roundToInt(startOffset + endOffset) - title.width) / 2.0F)) + leftOffset;
            Checks.checkNotNull(alignment);
            // The target x uses spacing alone, without icon widths. Interpolating from fromX by
            // progress slides the title between these two horizontal positions.
            placer.placeWithLayer(title, kotlin.math.MathKt.roundToInt(Interpolation.lerp(fromX,
                    Math.round((1.0F + (layoutDirection == ltr ? -1.0F : -1.0F * -1.0F))
                    * ((width - kotlin.math.MathKt.roundToInt(startSpacing + endSpacing) - title.width) / 2.0F)) + leftSpacing, progress)),
                    titleY, 0.0F);
        }
        LayoutItem leading = this.leadingPlaceable;
        if (leading != null) {
            // The leading item starts right after the start icon, or at x = 0 without one.
            Placer.placeAt(placer, leading, start != null ? start.width : 0,
                    RowSpec.resolveOffset(0, spec, contentHeight, topSpacing, title, leading));
        }
        // The main and secondary items both start after the start and leading items.
        int contentStart = (start != null ? start.width : 0) + (leading != null ? leading.width : 0);
        LayoutItem main = this.mainPlaceable;
        Placer.placeAt(placer, main, contentStart, RowSpec.resolveOffset(0, spec, contentHeight, topSpacing, title, main));
        LayoutItem secondary = this.secondaryPlaceable;
        if (secondary != null) {
            Placer.placeAt(placer, secondary, contentStart,
                    RowSpec.resolveOffset(0, spec, contentHeight, topSpacing, title, secondary));
        }
        LayoutItem trailing = this.trailingPlaceable;
        if (trailing != null) {
            // The trailing item ends where the end icon begins. Width 400, end 48 and trailing 100
            // give x = 252.
            Placer.placeAt(placer, trailing, width - (end != null ? end.width : 0) - trailing.width,
                    RowSpec.resolveOffset(0, spec, contentHeight, topSpacing, title, trailing));
        }
        if (end != null) {
            // The end icon sits flush with the right edge, centred in the content height.
            Placer.placeAt(placer, end, width - end.width, Math.round((contentHeight - end.height) / 2.0F * 1.0F));
        }
        if (bottom != null) {
            // The bottom item starts at contentHeight, filling the space removed from the content
            // area above.
            Placer.placeAt(placer, bottom, 0, contentHeight);
        }
        return UnitValue.INSTANCE;
    }
}
