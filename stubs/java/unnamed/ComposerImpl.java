// Stand-in for the Compose runtime: the one composer and its slot tree; Composer and UiComposer are its subclass names.
package unnamed;

import android.view.View;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Recomposes from the root every time, never skips. Groups are matched by position and key;
 * slots keep remembered values between passes; inserting is true exactly inside a new group or
 * node. Nodes are Views: a node group's View is added to the nearest node above it in
 * composition order when that node's group ends.
 */
public class ComposerImpl {
    /** The value rememberedValue() returns where nothing is stored yet: kind 24 prints "Empty". */
    public static final ArrangementKind EMPTY = new ArrangementKind((byte) 24);
    /** The context of the host being composed; node factories take no arguments. */
    static android.content.Context activeContext;
    static final int NODE_KEY = 125;


    public boolean inserting;
    public boolean S;
    public long compositeKeyHash;
    public long compoundKeyHash;
    public long compositionKey;
    public long keyHash;
    public long compoundHash;
    public long T;

    static final class Group {
        final int key;
        final boolean node;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        View view;
        int slot;
        int child;
        boolean fresh = true;
        CompositionLocalMap locals;

        Group(int key, boolean node) {
            this.key = key;
            this.node = node;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        final CompositionLocalMap locals;

        Frame(Group group, boolean inserting, long hash, CompositionLocalMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
        }
    }

    static final class NodeFrame {
        final View view;
        final ArrayList<View> children = new ArrayList<>();

        NodeFrame(View view) {
            this.view = view;
        }
    }

    private final Group root = new Group(0, false);
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<NodeFrame> nodes = new ArrayDeque<>();
    private final ArrayList<Runnable> afterPass = new ArrayList<>();
    private Group current = root;
    private CompositionLocalMap locals = CompositionLocalMap.EMPTY;
    private boolean composing;
    final android.content.Context context;

    public ComposerImpl(android.content.Context context) {
        this.context = context;
    }

    /** Runs content from the root with the slots of the previous pass, into rootView. */
    public void compose(NodeView rootView, CompositionLocalMap rootLocals, Object content) {
        if (composing) return;
        composing = true;
        android.content.Context previous = activeContext;
        activeContext = rootView.getContext();
        try {
            frames.clear();
            nodes.clear();
            current = root;
            root.slot = 0;
            root.child = 0;
            locals = rootLocals;
            setInserting(root.fresh);
            setHash(0);
            nodes.push(new NodeFrame(rootView));
            if (content != null) Callback.call(content, this, 1);
            trim(root);
            root.fresh = false;
            NodeFrame top = nodes.pop();
            rootView.setNodeChildren(top.children);
        } finally {
            composing = false;
            activeContext = previous;
        }
        ArrayList<Runnable> run = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable r : run) r.run();
    }

    /** Forgets every slot, as when the host leaves the window. */
    public void dispose() {
        forget(root);
        root.slots.clear();
        root.children.clear();
        root.fresh = true;
    }

    // ---- groups

    private void setInserting(boolean value) {
        inserting = value;
        S = value;
    }

    private void setHash(long value) {
        compositeKeyHash = value;
        compoundKeyHash = value;
        compositionKey = value;
        keyHash = value;
        compoundHash = value;
        T = value;
    }

    private Group enter(int key, boolean node) {
        Group parent = current;
        Group group = null;
        List<Group> kids = parent.children;
        for (int i = parent.child; i < kids.size(); i++) {
            Group g = kids.get(i);
            if (g.key == key && g.node == node) {
                group = g;
                if (i != parent.child) {
                    kids.remove(i);
                    kids.add(parent.child, g);
                }
                break;
            }
        }
        if (group == null) {
            group = new Group(key, node);
            kids.add(parent.child, group);
        }
        parent.child++;
        frames.push(new Frame(parent, inserting, compoundKeyHash, locals));
        current = group;
        group.slot = 0;
        group.child = 0;
        if (group.locals != null) locals = group.locals;
        setInserting(inserting || group.fresh);
        setHash(Long.rotateLeft(compoundKeyHash, 3) ^ key);
        return group;
    }

    private void exit() {
        Group group = current;
        trim(group);
        group.fresh = false;
        Frame f = frames.pop();
        current = f.group;
        locals = f.locals;
        setInserting(f.inserting);
        setHash(f.hash);
    }

    /** Drops what this pass did not visit: children past the cursor and slots past the cursor. */
    private void trim(Group group) {
        while (group.children.size() > group.child) forget(group.children.remove(group.children.size() - 1));
        while (group.slots.size() > group.slot) forgetValue(group.slots.remove(group.slots.size() - 1));
    }

    private void forget(Group group) {
        for (int i = group.slots.size() - 1; i >= 0; i--) forgetValue(group.slots.get(i));
        for (int i = group.children.size() - 1; i >= 0; i--) forget(group.children.get(i));
    }

    private static void forgetValue(Object value) {
        if (value instanceof RememberObserver) ((RememberObserver) value).onForgotten();
    }

    public void startReplaceableGroup(int key) {
        enter(key, false);
    }

    public void startReplaceGroup(int key) {
        enter(key, false);
    }

    public void startGroup(int key) {
        enter(key, false);
    }

    public void X(int key) {
        enter(key, false);
    }

    public ComposerImpl startRestartGroup(int key) {
        enter(key, false);
        return this;
    }

    public ComposerImpl Y(int key) {
        enter(key, false);
        return this;
    }

    /** Restart scopes are not kept: the whole tree recomposes from the root. */
    public RecomposeScope endRestartGroup() {
        // Compose's runtime returns a scope here when the group read state, and the generated
        // caller then registers itself for restart; null means no composable is ever handed one.
        exit();
        return null;
    }

    public RecomposeScope s() {
        exit();
        return null;
    }

    public void endGroup(boolean node) {
        end(node);
    }

    public void endReplaceableGroup(boolean node) {
        end(node);
    }

    public void p(boolean node) {
        end(node);
    }

    public void endReplaceableGroup() {
        end(false);
    }

    public void endReplaceGroup() {
        end(false);
    }

    public void endNode() {
        end(true);
    }

    void end(boolean node) {
        if (node) {
            NodeFrame frame = nodes.pop();
            if (frame.view instanceof NodeView) ((NodeView) frame.view).setNodeChildren(frame.children);
        }
        exit();
    }

    // ---- nodes

    public void startNode() {
        enter(NODE_KEY, true);
    }

    public void startReusableNode() {
        enter(NODE_KEY, true);
    }

    public void reuseNode() {
        enter(NODE_KEY, true);
    }

    public void startGroup() {
        enter(NODE_KEY, true);
    }

    public void a0() {
        enter(NODE_KEY, true);
    }

    public void createNode(Object factory) {
        Object made = Callback.call(factory);
        // A factory result that is not a View is replaced by a blank NodeView, whereas Compose's
        // composer gives whatever the factory makes to its applier.
        View view = made instanceof View ? (View) made : new NodeView(context());
        current.view = view;
        pushNode(view);
    }

    public void k(Object factory) {
        createNode(factory);
    }

    public void useNode() {
        if (current.view == null) current.view = new NodeView(context());
        pushNode(current.view);
    }

    public void k0() {
        useNode();
    }

    private void pushNode(View view) {
        NodeFrame parent = nodes.peek();
        if (parent != null) parent.children.add(view);
        nodes.push(new NodeFrame(view));
    }

    /** The node whose group is open, that setters apply to. */
    public View currentNode() {
        NodeFrame f = nodes.peek();
        return f == null ? null : f.view;
    }

    android.content.Context context() {
        return context != null ? context : activeContext;
    }

    /** Runs r once this pass is over (effects start then). */
    public void afterPass(Runnable r) {
        afterPass.add(r);
    }

    /** Applies a node setter (a Function2 of node and value) to the current node. */
    public void apply(Object setter, Object value) {
        View node = currentNode();
        // The setter runs at once on the open node, whereas Compose's composer records it to run
        // when changes are applied and takes the value before the block.
        if (node != null) Callback.call(setter, node, value);
    }

    // ---- slots

    public Object rememberedValue() {
        Group g = current;
        int i = g.slot++;
        if (i >= g.slots.size()) return EMPTY;
        return g.slots.get(i);
    }

    public Object remembered() {
        return rememberedValue();
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public Object L() {
        return rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        Group g = current;
        int i = g.slot - 1;
        if (i < 0) {
            i = 0;
            g.slot = 1;
        }
        while (g.slots.size() <= i) g.slots.add(EMPTY);
        Object old = g.slots.set(i, value);
        if (old != value) {
            // Here onForgotten runs at once, in the middle of the pass, whereas Compose's runtime
            // defers it, like onRemembered, until the composition's changes are applied.
            forgetValue(old);
            if (value instanceof RememberObserver) {
                RememberObserver observer = (RememberObserver) value;
                afterPass.add(observer::onRemembered);
            }
        }
    }

    public void remember(Object value) {
        updateRememberedValue(value);
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public void h0(Object value) {
        updateRememberedValue(value);
    }

    /** Reads the next slot, stores value there and tells whether it differs. */
    private boolean differs(Object value, boolean identity) {
        Object old = rememberedValue();
        boolean same = identity ? old == value : old != EMPTY && Objects.equals(old, value);
        if (!same) {
            Group g = current;
            int i = g.slot - 1;
            while (g.slots.size() <= i) g.slots.add(EMPTY);
            g.slots.set(i, value);
        }
        return !same;
    }

    public boolean changed(Object value) {
        return differs(value, false);
    }

    public boolean changedObject(Object value) {
        return differs(value, false);
    }

    public boolean h(Object value) {
        return differs(value, false);
    }

    public boolean changedInstance(Object value) {
        return differs(value, true);
    }

    public boolean f(Object value) {
        return differs(value, true);
    }

    public boolean changed(int value) {
        return differs(value, false);
    }

    public boolean changedInt(int value) {
        return differs(value, false);
    }

    public boolean d(int value) {
        return differs(value, false);
    }

    public boolean changed(long value) {
        return differs(value, false);
    }

    public boolean changedLong(long value) {
        return differs(value, false);
    }

    public boolean changed(boolean value) {
        return differs(value, false);
    }

    public boolean changedBoolean(boolean value) {
        return differs(value, false);
    }

    public boolean changed(float value) {
        return differs(value, false);
    }

    // ---- skipping: never skips, so these only keep the group as it was

    public boolean shouldExecute(int bit, boolean changed) {
        // Always true, so every body reruns, whereas Compose's runtime returns false to skip a
        // group whose parameters are unchanged while skipping is allowed.
        return true;
    }

    public boolean shouldSkip(int bit, boolean changed) {
        return true;
    }

    public boolean shouldRender(int bit, boolean changed) {
        return true;
    }

    public boolean shouldCompose(int bit, boolean changed) {
        return true;
    }

    public boolean shouldRun(int bit, boolean changed) {
        return true;
    }

    public boolean O(int bit, boolean changed) {
        return true;
    }

    public void skipToGroupEnd() {
        Group g = current;
        g.slot = g.slots.size();
        NodeFrame parent = nodes.peek();
        for (int i = g.child; i < g.children.size(); i++) if (parent != null) collectNodes(g.children.get(i), parent.children);
        g.child = g.children.size();
    }

    private static void collectNodes(Group g, List<View> out) {
        if (g.node && g.view != null) {
            out.add(g.view);
            return;
        }
        for (Group c : g.children) collectNodes(c, out);
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public void R() {
        skipToGroupEnd();
    }

    // ---- composition locals

    public Object consume(Object local) {
        return locals.read((CompositionLocal) local);
    }

    public Object current(Object local) {
        return consume(local);
    }

    public Object j(Object local) {
        return consume(local);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    public CompositionLocalMap currentCompositionLocalScope() {
        return locals;
    }

    public CompositionLocalMap currentLocals() {
        return locals;
    }

    public CompositionLocalMap currentLocalMap() {
        return locals;
    }

    public CompositionLocalMap compositionLocalMap() {
        return locals;
    }

    public CompositionLocalMap applier() {
        return locals;
    }

    public CompositionLocalMap l() {
        return locals;
    }

    /** Opens a group whose content sees values on top of the current locals. */
    public void startProviders(Object[] provided) {
        CompositionLocalMap next = locals.with(provided);
        enter(201, false);
        Object old = rememberedValue();
        if (!next.equals(old)) updateRememberedValue(next);
        current.locals = next;
        locals = next;
    }

    public void endProviders() {
        current.locals = null;
        exit();
    }

    // ---- movable content internals (BranchedAction), kept for compiling only

    public void C(Object content, Object parameter) {
        throw new UnsupportedOperationException("movable content");
    }

    // The composer's internals BranchedAction kind 8 swaps around a nested call (compile-level).
    public ComposerChangeListWriter M = new ComposerChangeListWriter();
    public v72 G;
    public int[] nodeCountOverrides;
    public ProviderUpdateMap providerUpdates;
}
