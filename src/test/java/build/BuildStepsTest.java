/*
 * Launches two build scripts as separate java processes in single-file source mode, feeding each
 * an input it cannot read, and requires each to exit with a non-zero code within 60 seconds. The
 * first gets an .aar that is plain text, not a zip; the second gets a values file whose DOCTYPE
 * names a DTD that does not exist.
 */
package build;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The build's own steps, run as the pom runs them: bad input ends the step with an error instead of leaving it hanging. */
public class BuildStepsTest {

    @Test
    public void corruptAarOrUnreadableValuesFileFailsTheStep() throws Exception {
        Path dir = Files.createTempDirectory("build-steps");
        Path aar = Files.writeString(dir.resolve("broken.aar"), "not a zip");
        // The list file holds only the broken archive's path.
        Path list = Files.writeString(dir.resolve("aars.txt"), aar.toString());
        assertFails("build/AarPrep.java", list.toString(), dir.resolve("classes").toString(), dir.resolve("aar").toString());

        Path values = Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(values.resolve("strings.xml"), "<?xml version=\"1.0\"?>\n<!DOCTYPE resources SYSTEM \"missing.dtd\">\n"
                + "<resources><string name=\"a\">a</string></resources>\n");
        Path manifest = Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"a.b\"/>");
        Path extra = Files.writeString(dir.resolve("extra.txt"), "");
        assertFails("build/Resources.java", Files.createDirectories(dir.resolve("src")).toString(), dir.resolve("res").toString(),
                manifest.toString(), dir.resolve("aar-out").toString(), dir.resolve("aapt").toString(), dir.resolve("r").toString(), extra.toString());
    }

    private static void assertFails(String script, String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", script));
        cmd.addAll(Arrays.asList(args));
        // Output is merged and discarded so the child cannot block on a full pipe that nothing
        // reads.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        boolean ended = p.waitFor(60, TimeUnit.SECONDS);
        // Kills a child that overran so a hung script does not outlive the test; for a process
        // that has already ended this has no effect.
        p.destroyForcibly();
        assertTrue(script + " still running after 60 s", ended);
        // Checked only after the timeout assert, since exitValue throws for a process that has not
        // ended.
        assertNotEquals(0, p.exitValue());
    }
}
