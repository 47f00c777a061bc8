/*
 * Builds a whole-program call graph and Spark points-to sets once, with Example.main as the only
 * entry point. JDK packages are excluded and get no bodies. Every class under target/classes is
 * included and placed first on the classpath, so calls into java.* reach this project's classes.
 * The tests check which allocation sites Example's fields may point to and which methods have call
 * edges into Library.doItAll.
 */
package example;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import soot.G;
import soot.PackManager;
import soot.Scene;
import soot.SootClass;
import soot.SourceLocator;
import soot.jimple.spark.pag.AllocNode;
import soot.jimple.spark.pag.Node;
import soot.jimple.spark.sets.P2SetVisitor;
import soot.jimple.spark.sets.PointsToSetInternal;
import soot.jimple.toolkits.callgraph.CallGraph;
import soot.jimple.toolkits.callgraph.Edge;
import soot.options.Options;

public class ExampleAnalysisTest {

    /**
     * These must match Soot signature strings exactly, because both helpers compare with equals.
     */
    static final String LIBRARY = "<averroes.Library: void doItAll()>";
    static final String MAIN = "<example.Example: void main(java.lang.String[])>";

    static SootClass example;

    @BeforeClass
    public static void analyse() {
        // Clears Soot's global singletons so that no state from an earlier analysis in the same
        // JVM carries over.
        G.reset();
        Options o = Options.v();
        o.set_whole_program(true);
        o.set_allow_phantom_refs(true);
        o.set_soot_classpath("target/classes" + File.pathSeparator + "target/test-classes");
        o.set_prepend_classpath(true);
        o.set_no_bodies_for_excluded(true);
        o.set_exclude(Arrays.asList("java.*", "jdk.*", "sun.*"));
        o.set_include(SourceLocator.v().getClassesUnder("target/classes"));
        o.set_output_format(Options.output_format_none);
        o.setPhaseOption("cg.spark", "on");
        example = Scene.v().loadClassAndSupport("example.Example");
        Scene.v().loadNecessaryClasses();
        // Example has to be loaded before its main can become the entry point, and the cg pack
        // then computes both the call graph and the points-to sets.
        Scene.v().setEntryPoints(Collections.singletonList(example.getMethodByName("main")));
        PackManager.v().getPack("cg").apply();
    }

    /**
     * Passes when the field's points-to set holds at least one object of the given type allocated
     * inside allocatedIn, and any other objects are ignored. For example, "array" with byte[] and
     * LIBRARY needs the new byte[0] from doItAll.
     */
    static void assertMayBe(String field, String type, final String allocatedIn) {
        final Set types = new HashSet();
        PointsToSetInternal objects = (PointsToSetInternal) Scene.v().getPointsToAnalysis()
                .reachingObjects(example.getFieldByName(field));
        objects.forall(new P2SetVisitor() {
            public void visit(Node n) {
                if (((AllocNode) n).getMethod().getSignature().equals(allocatedIn)) {
                    types.add(n.getType().toString());
                }
            }
        });
        assertTrue(field + " may be a " + type + " made in " + allocatedIn, types.contains(type));
    }

    /**
     * Returns at the first direct edge out of the method that targets doItAll. With no such edge,
     * including when there are no edges at all, it fails.
     */
    static void assertCallsDoItAll(String method) {
        CallGraph cg = Scene.v().getCallGraph();
        for (Iterator it = cg.edgesOutOf(Scene.v().getMethod(method)); it.hasNext();) {
            if (((Edge) it.next()).tgt().getSignature().equals(LIBRARY)) {
                return;
            }
        }
        throw new AssertionError(method + " calls Library.doItAll");
    }

    @Test
    public void buffers() {
        assertMayBe("allocated", "java.nio.ByteBuffer__Averroes", LIBRARY);
        assertMayBe("wrapped", "java.nio.ByteBuffer__Averroes", LIBRARY);
        assertMayBe("put", "java.nio.ByteBuffer__Averroes", LIBRARY);
        assertMayBe("array", "byte[]", LIBRARY);
    }

    @Test
    public void filesAndPaths() {
        assertMayBe("written", "java.nio.file.Path__Averroes", LIBRARY);
        assertMayBe("lines", "java.util.ArrayList", LIBRARY);
        assertMayBe("file", "java.io.File", LIBRARY);
    }

    /**
     * polled must be able to hold objects that main allocated itself, namely the LinkedList and
     * the Random.
     */
    @Test
    public void randomAndQueue() {
        assertMayBe("polled", "java.util.Random", MAIN);
        assertMayBe("polled", "java.util.LinkedList", MAIN);
    }

    /**
     * Each signature names its declaring class, so compareTo is checked separately on ByteBuffer
     * and on Path__Averroes.
     */
    @Test
    public void placeholderMethodsCallDoItAll() {
        assertCallsDoItAll("<java.nio.ByteBuffer__Averroes: int getInt()>");
        assertCallsDoItAll("<java.nio.ByteBuffer: int compareTo(java.lang.Object)>");
        assertCallsDoItAll("<java.nio.file.Path__Averroes: int compareTo(java.lang.Object)>");
        assertCallsDoItAll("<java.util.Random: void setSeed(long)>");
        assertCallsDoItAll("<java.util.Random: void nextBytes(byte[])>");
        assertCallsDoItAll("<java.util.Random: int nextInt(int)>");
    }
}
