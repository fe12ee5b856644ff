/*
 * Models a tree of values in which each node holds one value and a set of child subtrees, and
 * answers path questions about it. pathTo searches depth-first for a value and returns the child
 * values leading to it. getTree walks such a path back down to the matching subtree. path combines
 * two pathTo results, using commonStartElements and drop to strip their shared ancestors. equals
 * and hashCode compare whole subtrees structurally.
 */
package tv.velbedex.hfsm;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import quince.Function;
import quince.Iterables;
import quince.Objects;
import quince.Optional;
import quince.Pair;
import quince.Preconditions;
import quince.UnmodifiableList;
import quince.UnmodifiableSet;
import quince.Verify;

public class Tree<T> {
    public final T value;
    public final Set<Tree<T>> children;

    public Tree(T v, Set<Tree<T>> c) {
        value = Preconditions.checkNotNull(v);
        children = Preconditions.checkNotNull(c);
    }

    @SafeVarargs
    public static <T> Tree<T> tree(T t, Tree<T>... c) {
        Set<Tree<T>> s = UnmodifiableSet.<Tree<T>>copyOf(c);
        // Copying into a set merges equal subtrees, so this check rejects duplicate children: two
        // equal leaves give a set of size 1 against an array length of 2.
        Preconditions.checkArgument(s.size() == c.length);

        return tree(t, s);
    }

    public static <T> Tree<T> tree(T t, Set<Tree<T>> c) {
        return new Tree<T>(t, UnmodifiableSet.copyOf(c));
    }
    
    /**
     * Counts the pairwise-equal leading elements, stopping at the first mismatch, e.g. [a,b,c] and
     * [a,b,d] give 2.
     */
    public static <T> int commonStartElements(List<T> l1, List<T> l2) {
        int i = 0;
        
        for (Pair<T, T> e : Iterables.zip(l1, l2)) {
            if (!Objects.equal(e.getLeft(), e.getRight())) break;
            i++;
        }
        
        return i;
    }
    
    public static <T> List<T> drop(int i, List<T> l) {
        Iterable<T> iter = Iterables.drop(i, l);
        return UnmodifiableList.copyOf(iter.iterator());
    }

    /**
     * Visits in pre-order, applying f to a node before its children; sibling order follows the
     * child set's iteration order.
     */
    public void foreach(Function<T, Void> f) {
        f.apply(value);

        for (Tree<T> t : children) {
            t.foreach(f);
        }
    }

    /**
     * Relies on n being present somewhere under this node, since the path is unwrapped without
     * checking.
     */
    public Tree<T> getTree(T n) {
        List<T> toPath = pathTo(n).get();
        return getTree(toPath);
    }

    public boolean hasChild(T v) {
        for (Tree<T> c : children) {
            if (Objects.equal(v, c.value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The path excludes this node's own value; each segment moves to the child holding it, and the
     * verify fails if no child matched.
     */
    public Tree<T> getTree(List<T> toPath) {
        Tree<T> tree = this;

        for (T segment : toPath) {
            for (Tree<T> c : tree.children) {
                if (Objects.equal(c.value, segment)) {
                    tree = c;
                    break;
                }
            }
            // we couldn't find this segment within the tree!
            Verify.verify(Objects.equal(segment, tree.value));
        }

        return tree;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, keeping equal trees' hashes equal.
        int result = value.hashCode();
        result = 31 * result + children.hashCode();
        return result;
    }

    /**
     * Returns the nodes climbed from n1 up to their deepest common ancestor, nearest first, then
     * the nodes descended to n2. Example: root r with children a (child b) and c; path(b,c) has no
     * common prefix and gives ([b,a],[c]); path(b,a) shares [a] and gives ([b],[]).
     */
    public Pair<List<T>, List<T>> path(T n1, T n2) {
        List<T> fromPath = Collections.unmodifiableList(pathTo(n1).get());
        List<T> toPath = Collections.unmodifiableList(pathTo(n2).get());

        int commons = commonStartElements(fromPath, toPath);

        List<T> invertedFromPath = UnmodifiableList.reverse(drop(commons, fromPath));
        List<T> suffixToPath = UnmodifiableList.copyOf(drop(commons, toPath).iterator());

        return Pair.of(invertedFromPath, suffixToPath);
    }

    /**
     * The result runs from the first child below this node down to n inclusive, and is empty when
     * this node holds n; if a value occurs twice, the first hit in set order wins.
     */
    public Optional<List<T>> pathTo(T n) {
        if (Objects.equal(value, n)) {
            return Optional.of(Collections.<T>emptyList());
        }

        for (Tree<T> child : children) {
            Optional<List<T>> toPath = child.pathTo(n);

            if (toPath.isPresent()) {
                List<T> result = UnmodifiableList.<T>builder()
                        .add(child.value)
                        .addAll(toPath.get())
                        .build();

                return Optional.of(result);
            }
        }

        return Optional.absent();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Tree<?> tree = (Tree<?>) o;

        if (!children.equals(tree.children)) return false;
        if (!value.equals(tree.value)) return false;

        return true;
    }

    @Override
    public String toString() {
        return "Tree{" +
                "value=" + value +
                ", children=" + children +
                '}';
    }
}
