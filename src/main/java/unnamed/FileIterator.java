/*
 * Iterates a file tree post-order with an explicit stack instead of recursion. Each stack frame is
 * {file, its children listed on first visit, index of the next child}. computeNext pushes the next
 * unvisited child, or pops the frame and returns its file once its children are done. hasNext
 * buffers one result in next, so repeated calls do not advance.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a file tree bottom up: a directory's entries before the directory. */
public final class FileIterator implements Iterator {
    private final ArrayDeque<Object[]> stack = new ArrayDeque<>();
    private File next;

    public FileIterator(TraversalIterable walk) {
        File root = (File) walk.source;
        // A root that does not exist yields nothing.
        if (root.exists()) {
            stack.push(new Object[] {root, null, 0});
        }
    }

    private File computeNext() {
        while (!stack.isEmpty()) {
            Object[] top = stack.peek();
            File file = (File) top[0];
            if (file.isDirectory()) {
                if (top[1] == null) {
                    File[] children = file.listFiles();
                    // listFiles returns null for an unreadable directory. Treating that as empty
                    // still yields the directory itself.
                    top[1] = children != null ? children : new File[0];
                }
                File[] children = (File[]) top[1];
                int index = (Integer) top[2];
                if (index < children.length) {
                    top[2] = index + 1;
                    stack.push(new Object[] {children[index], null, 0});
                    continue;
                }
            }
            // Reached by plain files and by directories whose children are all done. For root/a/x
            // this yields x, then a, then root.
            stack.pop();
            return file;
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        if (next == null) {
            next = computeNext();
        }
        return next != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        File result = next;
        next = null;
        return result;
    }
}
