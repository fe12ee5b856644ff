/*
 * Writes a tree as a Graphviz DOT digraph, preceded by a comment holding the tree's toString.
 * writeDot0 recurses so that each node becomes a cluster subgraph enclosing its descendants'
 * clusters, followed by one edge per child. The writer is closed in a finally block, so the
 * caller's stream is closed even when writing fails.
 */
package tv.velbedex.hfsm;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Locale;

public class TreeWriter {
    public static <E> void writeDot(Tree<E> t, OutputStream os) throws IOException {
        writeDot(t, new OutputStreamWriter(os, Charset.forName("UTF-8")));
    }

    public static <E> void writeDot(Tree<E> t, Writer fos) throws IOException {
        try {
            fos.write(String.format(Locale.US, "/* %s */\n", t.toString()));
            fos.write("digraph G {\n");
            writeDot0(t, fos);
            fos.write("}\n");
        } finally {
            fos.close();
        }
    }

    private static <E> void writeDot0(Tree<E> t, Writer fos) throws IOException {
        // Children are emitted inside this subgraph before it closes, so each cluster box encloses
        // the node's whole subtree.
        fos.write(String.format(Locale.US, "subgraph \"cluster-%s\" {\n", t.value));

        for (Tree<E> c : t.children) {
            writeDot0(c, fos);
        }

        for (Tree<E> c : t.children) {
            fos.write(String.format(Locale.US, "%s->%s;\n", t.value, c.value));
        }

        // A leaf has no edges, so it is declared as a bare node to make it appear inside its
        // cluster.
        if (t.children.isEmpty()) {
            fos.write(String.format(Locale.US, "%s;\n", t.value));
        }

        fos.write("}\n");
    }
}
