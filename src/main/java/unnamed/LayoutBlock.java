/*
 * Packs three unrelated callbacks into one Action2, chosen by kind: case 0 records a state read
 * made during a derived state calculation, case 1 places a horizontally scrolled text field, and
 * the default branch places a row of children at precomputed x positions. The first, second and
 * third fields hold differently typed objects per kind and are cast back in invoke, so a
 * constructor call must pass the types its kind expects. intArg is subtracted from a record id in
 * case 0, handed to scrollerPosition.place in case 1, and used as the row height for alignment in
 * the default branch.
 */
package unnamed;

public final class LayoutBlock implements Action2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int intArg;

    public LayoutBlock(Placeable[] placeables, ItemMeasurer itemMeasurer, int height, int[] positions) {
        // This constructor always builds the row-placement kind.
        this.kind = 2;
        this.first = placeables;
        this.second = itemMeasurer;
        this.intArg = height;
        this.third = positions;
    }

    public LayoutBlock(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.intArg = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DerivedState derivedState = (DerivedState) this.first;
                StateRecord stateRecord = (StateRecord) this.second;
                DependencyTable dependencyTable = (DependencyTable) this.third;
                if (obj == derivedState) {
                    CoroutineGuard.fail("A derived state calculation cannot read itself");
                    return null;
                } else if (obj instanceof StateObject) {
                    // Keep the smallest level at which this state object was read.
                    int level = stateRecord.id - this.intArg;
                    int index = dependencyTable.indexOf(obj);
                    dependencyTable.put(Math.min(level, index >= 0 ? dependencyTable.values[index] : Integer.MAX_VALUE), obj);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                HorizontalScrollModifier horizontalScrollModifier = (HorizontalScrollModifier) this.first;
                LayoutScope layoutScope = (LayoutScope) this.second;
                Placeable placeable = (Placeable) this.third;
                PlacementScope placementScope = (PlacementScope) obj;
                int cursorOffset = horizontalScrollModifier.cursorOffset;
                ScrollerPosition scrollerPosition = horizontalScrollModifier.scrollerPosition;
                TransformedText transformedText = horizontalScrollModifier.transformedText;
                LayoutResultHolder holder = (LayoutResultHolder) horizontalScrollModifier.textLayoutResultProvider.invoke();
                Rectangle cursorRect = Layouts.placeLayout(placementScope, cursorOffset, transformedText, holder != null ? holder.value : null, layoutScope.getLayoutDirection() == ActionOptions.Rtl, placeable.width);
                scrollerPosition.place(Orientation.Horizontal, cursorRect, this.intArg, placeable.width);
                // x is the negated scroll offset rounded to the nearest int, so an offset of 12.6
                // places the child at x = -13.
                PlacementScope.placeRelative(placementScope, placeable, Math.round(-scrollerPosition.offset.value()), 0);
                return Unit.INSTANCE;
            }
            default: {
                Placeable[] placeables = (Placeable[]) this.first;
                ItemMeasurer itemMeasurer = (ItemMeasurer) this.second;
                int[] positions = (int[]) this.third;
                PlacementScope placementScope2 = (PlacementScope) obj;
                int length = placeables.length;
                int slot = 0;
                for (int i = 0; i < length; i++) {
                    Placeable placeable = placeables[i];
                    int nextSlot = slot + 1;
                    Object parentData = placeable.getParentData();
                    // Alignment found in the child's own parent data overrides the measurer's
                    // vertical alignment and is resolved with Ltr.
                    ModifierState modifierState = parentData instanceof ModifierState ? (ModifierState) parentData : null;
                    ChildAlignment childAlignment = modifierState != null ? modifierState.spec : null;
                    int y;
                    if (childAlignment != null) {
                        y = childAlignment.alignment.mapOffset(placeable.height, this.intArg, ActionOptions.Ltr);
                    } else {
                        y = itemMeasurer.verticalAlignment.align(placeable.height, this.intArg);
                    }
                    // positions must have at least placeables.length entries, because slot
                    // advances in step with i.
                    PlacementScope.place(placementScope2, placeable, positions[slot], y);
                    slot = nextSlot;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
