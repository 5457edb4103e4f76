/*
 * Flattens a tree of nodes into a reading order. collectNodes gathers accepted nodes recursively
 * but hands each group's children to flattenBounds, storing the result under the group id.
 * flattenBounds bands its nodes into rows by vertical overlap, sorts the rows top to bottom and
 * the nodes within a row by layout direction, then splices each group's list back in after the
 * group node or in its place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public abstract class TreeFlattener {
    /**
     * Index 0 wraps RIGHT_TO_LEFT and index 1 wraps LEFT_TO_RIGHT, each inside two
     * ComparatorAdapter layers.
     */
    public static final Comparator[] COMPARATORS;
    public static final FlattenHelper DEFAULT_HELPER;

    static {
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            SortKey key;
            if (i == 0) {
                key = SortKey.RIGHT_TO_LEFT;
            } else {
                key = SortKey.LEFT_TO_RIGHT;
            }
            ComparatorAdapter comparatorAdapter = new ComparatorAdapter(key, (byte) 4);
            comparatorArr[i] = new ComparatorAdapter(
                comparatorAdapter,
                (byte) 5
            );
        }
        COMPARATORS = comparatorArr;
        DEFAULT_HELPER = new FlattenHelper((byte) 13);
    }

    public static final void collectNodes(TreeNode treeNode, ArrayList arrayList, Predicate predicate, Predicate predicate2, Map map) {
        NodeConfig config = treeNode.config;
        PropertyKey groupKey = NodeProperties.IS_GROUP;
        Object objectValue = config.props.get(groupKey);
        // A missing IS_GROUP property counts as false.
        boolean isGroup = (Boolean) (objectValue == null ? Boolean.FALSE : objectValue);
        // A node is kept when it is a group or passes predicate2, and also passes predicate.
        if ((isGroup || (Boolean) predicate2.invoke(treeNode)) && (Boolean) predicate.invoke(treeNode)) {
            arrayList.add(treeNode);
        }
        // Group children are not added to arrayList; they are flattened on their own and stored
        // under the group id, so nested groups recurse through flattenBounds.
        if (isGroup) {
            map.put(treeNode.id, flattenBounds(treeNode, predicate, predicate2, TreeNode.childrenOf(7, treeNode)));
            return;
        }
        List nodes = TreeNode.childrenOf(7, treeNode);
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            collectNodes((TreeNode) nodes.get(i), arrayList, predicate, predicate2, map);
        }
    }

    public static final ArrayList flattenBounds(TreeNode treeNode, Predicate p2, Predicate p3, List p4) {
        Map emptyPd = IntMaps.EMPTY;
        Map pd = new java.util.HashMap();
        ArrayList arrayList = new ArrayList<>();
        int count = p4.size();
        for (int i = 0; i < count; i++) {
            collectNodes((TreeNode) p4.get(i), arrayList, p2, p3, pd);
        }
        // rtl is 1 for a right-to-left layout, so COMPARATORS[rtl ^ 1] selects index 0,
        // RIGHT_TO_LEFT; an rtl of 0 selects index 1, LEFT_TO_RIGHT.
        int rtl = treeNode.layoutNode.layoutDirection == ActionOptions.Rtl ? 1 : 0;
        ArrayList rows = new ArrayList<>(arrayList.size() / 2);
        int lastIndex = arrayList.size() - 1;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                TreeNode node = (TreeNode) arrayList.get(index);
                placed: {
                    // Every node after the first joins an existing row whose vertical span overlaps its own
                    if (index != 0) {
                        float top = node.bounds().top;
                        float bottom = node.bounds().bottom;
                        boolean emptyNode = top >= bottom;
                        int lastRow = rows.size() - 1;
                        if (lastRow >= 0) {
                            int row = 0;
                            while (true) {
                                FloatRect flatRow = (FloatRect) ((KeyValuePair) rows.get(row)).first;
                                float flatRowTop = flatRow.top;
                                float flatRowBottom = flatRow.bottom;
                                // Empty spans, where top is not above bottom, never match, so such
                                // nodes open a row of their own. A row from 0 to 50 and a node
                                // from 20 to 80 overlap because 20 < 50, and the row narrows to 20
                                // to 50.
                                if (!emptyNode && !(flatRowTop >= flatRowBottom) && Math.max(top, flatRowTop) < Math.min(bottom, flatRowBottom)) {
                                    FloatRect newFlatRow = new FloatRect(Math.max(flatRow.left, 0.0F), Math.max(flatRow.top, top),
                                            Math.min(flatRow.right, Float.POSITIVE_INFINITY), Math.min(flatRowBottom, bottom));
                                    rows.set(row, new KeyValuePair(newFlatRow, ((KeyValuePair) rows.get(row)).second));
                                    ((List) ((KeyValuePair) rows.get(row)).second).add(node);
                                    break placed;
                                }
                                if (row == lastRow) {
                                    break;
                                }
                                row++;
                            }
                        }
                    }
                    // Reached for the first node and for any node that no row overlapped.
                    FloatRect nodeBounds = node.bounds();
                    rows.add(new KeyValuePair(nodeBounds, CommonUtils.mutableListOf(new TreeNode[]{node})));
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        ListSorter.sortWith(rows, SortKey.TOP_TO_BOTTOM);
        ArrayList result = new ArrayList<>();
        Comparator nodeComparator = TreeFlattener.COMPARATORS[rtl ^ 1];
        int rowListSize = rows.size();
        for (int k2 = 0; k2 < rowListSize; k2++) {
            KeyValuePair pair = (KeyValuePair) rows.get(k2);
            ListSorter.sortWith((List) pair.second, nodeComparator);
            result.addAll((Collection) pair.second);
        }
        ListSorter.sortWith(result, new NodeComparator((byte) 6));
        int j3 = 0;
        while (j3 <= result.size() - 1) {
            // Group lists are spliced in. Given [A, G, B] and G's list [x, y], a G accepted by p3
            // gives [A, G, x, y, B] and a rejected G gives [A, x, y, B]; the index then jumps past
            // x and y, so they are not scanned again.
            List pdValue = (List) pd.get(((TreeNode) result.get(j3)).id);
            if (pdValue != null) {
                if (!(Boolean) p3.invoke(result.get(j3))) {
                    result.remove(j3);
                } else {
                    j3++;
                }
                result.addAll(j3, pdValue);
                j3 += pdValue.size();
                continue;
            }
            j3++;
        }
        return result;
    }
}
