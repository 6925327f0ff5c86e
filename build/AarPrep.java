/*
 * Unpacks the listed AAR archives into one shared classes dir and one output dir per AAR, and only
 * redoes an AAR when its stamp changes. Each AAR gets a unique name from its file name. Dirs and
 * stamps for names no longer listed are deleted. For each changed AAR, the entries of its class
 * jars are copied into the classes dir one AAR at a time. Meanwhile, pool threads extract its
 * manifest and res, drop folders with a -v30 or newer qualifier, and rewrite macros and
 * android:lStar declarations. Both stamps are written only after every job has finished, so a
 * failed run redoes those AARs next time.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the AARs Maven resolved.
 *
 * <pre>java build/AarPrep.java &lt;aarListFile&gt; &lt;classesDir&gt; &lt;aarOutDir&gt;</pre>
 *
 * For every AAR of the list (paths separated by the platform path separator, as
 * dependency:build-classpath writes them): classes.jar and libs/*.jar go into classesDir,
 * res/ and AndroidManifest.xml into aarOutDir/&lt;file name minus .aar&gt;/, with res patched for
 * Debian's Android 10 aapt2. Only AARs whose stamp changed are unpacked again;
 * dirs of AARs no longer listed are removed.
 */
public class AarPrep {

    /** Bump when the unpacking or patching changes, so every AAR is unpacked again. */
    static final String PATCH_VERSION = "3";

    /**
     * Relative to classesDir. A second copy of each stamp lives at aarOutDir/<name>/.stamp, and an
     * AAR is skipped only when both copies exist and match.
     */
    static final String STAMP_DIR = "META-INF/aar-unpacked";

    public static void main(String[] args) throws Exception {
        // Exit code 2 marks a usage error.
        if (args.length != 3) {
            System.err.println("usage: java build/AarPrep.java <aarListFile> <classesDir> <aarOutDir>");
            System.exit(2);
        }
        long start = System.nanoTime();
        Path listFile = Paths.get(args[0]);
        Path classesDir = Paths.get(args[1]);
        Path aarOutDir = Paths.get(args[2]);
        Path stampDir = classesDir.resolve(STAMP_DIR);
        Files.createDirectories(stampDir);
        Files.createDirectories(aarOutDir);

        // name -> AAR, names from the file names; a clash (same artifactId-version in two groups) gets a suffix
        Map<String, Path> aars = new TreeMap<>();
        List<Path> listed = new ArrayList<>();
        String list = Files.exists(listFile) ? Files.readString(listFile).trim() : "";
        // Splits on the path separator or on any line break, so both a one-line classpath and one
        // path per line work. Blank pieces and jars are dropped because they don't end in .aar.
        for (String s : list.split(Pattern.quote(File.pathSeparator) + "|\\R")) {
            s = s.trim();
            if (s.endsWith(".aar")) listed.add(Paths.get(s));
        }
        // Sorting by full path keeps clash suffixes stable from run to run. For example,
        // /a/foo-1.0.aar and /b/foo-1.0.aar always become foo-1.0 and foo-1.0~2.
        listed.sort(Comparator.comparing(Path::toString));
        for (Path p : listed) {
            String base = p.getFileName().toString();
            base = base.substring(0, base.length() - ".aar".length());
            String name = base;
            // Suffixes start at ~2 and count up, so a third clash gets ~3. The same path listed
            // twice also gets two names.
            for (int i = 2; aars.containsKey(name); i++) name = base + "~" + i;
            aars.put(name, p);
        }

        // stale: dirs and stamps of AARs no longer listed
        try (Stream<Path> dirs = Files.list(aarOutDir)) {
            // Only directories are checked here; plain files at the top of aarOutDir are left
            // alone.
            for (Path d : (Iterable<Path>) dirs.sorted()::iterator) {
                if (Files.isDirectory(d) && !aars.containsKey(d.getFileName().toString())) deleteTree(d);
            }
        }
        try (Stream<Path> stamps = Files.list(stampDir)) {
            for (Path s : (Iterable<Path>) stamps.sorted()::iterator) {
                String n = s.getFileName().toString();
                // Six is the length of ".stamp", so foo-1.0.stamp is checked against the name
                // foo-1.0.
                if (n.endsWith(".stamp") && !aars.containsKey(n.substring(0, n.length() - 6))) Files.delete(s);
            }
        }

        List<String> todo = new ArrayList<>();
        for (Map.Entry<String, Path> e : aars.entrySet()) {
            String name = e.getKey();
            String stamp = stampOf(e.getValue());
            Path stampFile = stampDir.resolve(name + ".stamp");
            Path outStamp = aarOutDir.resolve(name).resolve(".stamp");
            // If either copy is missing, for example because aarOutDir was wiped, the AAR is
            // queued again and both its classes and its res are redone.
            if (Files.exists(stampFile) && Files.exists(outStamp)
                    && Files.readString(stampFile).equals(stamp) && Files.readString(outStamp).equals(stamp)) {
                continue;
            }
            todo.add(name);
        }

        // classes: sequentially in list order (later AARs overwrite equal paths the same way every time);
        // res: in parallel, each AAR has its own dir
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        List<Future<?>> jobs = new ArrayList<>();
        for (String name : todo) {
            Path aar = aars.get(name);
            // The res jobs are submitted first so they run while the main thread copies classes
            // below.
            jobs.add(pool.submit(() -> {
                unpackRes(aar, aarOutDir.resolve(name));
                return null;
            }));
        }
        int classFiles = 0;
        try {
            for (String name : todo) classFiles += unpackClasses(aars.get(name), classesDir);
            // get() rethrows any res failure as an ExecutionException. That skips the stamp
            // writes, so the AAR is retried next run.
            for (Future<?> f : jobs) f.get();
        } finally {
            // Without shutdown, the pool's non-daemon threads would keep the JVM running after
            // main returns.
            pool.shutdown();
        }
        // Stamps are written last. A crash before this point leaves the old or missing stamps in
        // place, which forces a redo.
        for (String name : todo) {
            String stamp = stampOf(aars.get(name));
            Files.writeString(aarOutDir.resolve(name).resolve(".stamp"), stamp);
            Files.writeString(stampDir.resolve(name + ".stamp"), stamp);
        }
        System.out.printf("AarPrep: %d AARs, %d unpacked (%d class files), %d ms%n",
                aars.size(), todo.size(), classFiles, (System.nanoTime() - start) / 1_000_000);
    }

    /**
     * The stamp holds absolute path, size, modification time in ms and PATCH_VERSION, one per
     * line. Any change to the file or a bump of the version therefore makes it differ.
     */
    static String stampOf(Path aar) throws IOException {
        BasicFileAttributes a = Files.readAttributes(aar, BasicFileAttributes.class);
        return aar.toAbsolutePath() + "\n" + a.size() + "\n" + a.lastModifiedTime().toMillis() + "\n" + PATCH_VERSION + "\n";
    }

    // ---------------------------------------------------------------- classes

    static int unpackClasses(Path aar, Path classesDir) throws IOException {
        int n = 0;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            // Sorting puts classes.jar before libs/a.jar before libs/b.jar. Jars unpacked later
            // overwrite equal paths from earlier ones in a fixed order.
            List<? extends ZipEntry> entries = new ArrayList<>(java.util.Collections.list(zip.entries()));
            entries.sort(Comparator.comparing(ZipEntry::getName));
            for (ZipEntry e : entries) {
                String name = e.getName();
                // This takes the top-level classes.jar and any .jar whose path starts with libs/,
                // including subfolders of libs/.
                boolean jar = name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"));
                if (!jar || e.isDirectory()) continue;
                try (InputStream in = zip.getInputStream(e)) {
                    n += unpackJar(in, classesDir);
                }
            }
        }
        // The count adds up files written, so a path overwritten by a later jar is counted again.
        return n;
    }

    /**
     * The inner jar is read as a stream straight out of the AAR, with no temp file. Closing zin
     * also closes jarStream.
     */
    static int unpackJar(InputStream jarStream, Path classesDir) throws IOException {
        int n = 0;
        Path root = classesDir.toAbsolutePath().normalize();
        try (ZipInputStream zin = new ZipInputStream(jarStream)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory() || skipClassEntry(name)) continue;
                // An entry such as ../x.class would resolve outside root after normalize; the
                // startsWith check then skips it.
                Path out = root.resolve(name).normalize();
                if (!out.startsWith(root)) continue;
                Files.createDirectories(out.getParent());
                // An existing file at the same path is replaced.
                Files.write(out, zin.readAllBytes());
                n++;
            }
        }
        return n;
    }

    static boolean skipClassEntry(String name) {
        // Upper-casing makes the test ignore case. substring(9) drops "META-INF/", so only files
        // directly inside META-INF match. For example, META-INF/CERT.RSA is skipped, while
        // META-INF/services/x and META-INF/foo.kotlin_module are kept.
        String upper = name.toUpperCase(java.util.Locale.ROOT);
        if (upper.startsWith("META-INF/") && !upper.substring(9).contains("/")
                && (upper.endsWith(".SF") || upper.endsWith(".RSA") || upper.endsWith(".DSA")
                    || upper.endsWith(".EC") || upper.equals("META-INF/MANIFEST.MF"))) {
            return true;
        }
        // module-info.class is skipped at any depth.
        return name.equals("module-info.class") || name.endsWith("/module-info.class");
    }

    // ---------------------------------------------------------------- res

    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=-|$)");

    static void unpackRes(Path aar, Path outDir) throws IOException {
        // Clearing the dir first removes files that an earlier version of the AAR had and this one
        // lacks.
        deleteTree(outDir);
        Files.createDirectories(outDir);
        // Res bytes are kept in memory, sorted by path, so fixRes can see every macro definition
        // before any file is written.
        Map<String, byte[]> res = new TreeMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("AndroidManifest.xml")) {
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.write(outDir.resolve("AndroidManifest.xml"), in.readAllBytes());
                    }
                } else if (name.startsWith("res/") && name.indexOf('/', 4) > 0 && !name.contains("..")) {
                    String folder = name.substring(4, name.indexOf('/', 4));
                    if (droppedFolder(folder)) continue;
                    try (InputStream in = zip.getInputStream(e)) {
                        res.put(name, in.readAllBytes());
                    }
                }
            }
        }
        // An AAR without res gets only its manifest, and Resources then finds no res dir for it.
        if (res.isEmpty()) return;
        fixRes(res);
        for (Map.Entry<String, byte[]> e : res.entrySet()) {
            Path out = outDir.resolve(e.getKey());
            Files.createDirectories(out.getParent());
            Files.write(out, e.getValue());
        }
    }

    /** Folders the Android 10 tools can't take: every -v30 and newer qualifier (API 30+ attrs and colours). */
    static boolean droppedFolder(String folder) {
        // Every -vN in the folder name is checked. values-v29 is kept, while values-v30 and
        // drawable-anydpi-v33 are dropped.
        Matcher m = VERSION_QUALIFIER.matcher(folder);
        while (m.find()) {
            if (Integer.parseInt(m.group(1)) >= 30) return true;
        }
        return false;
    }

    /**
     * Captures the name and the body of a macro that has content. Non-greedy matching with DOTALL
     * lets a body span lines without running into the next macro.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Matches whole macro elements, self-closing ones included, together with surrounding spaces
     * or tabs and one line break, so removing them leaves no blank line.
     */
    static final Pattern MACRO_ELEMENT = Pattern.compile("[ \\t]*<macro\\s+name=\"[^\"]+\"\\s*(?:/>|>.*?</macro>)[ \\t]*\\r?\\n?", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches only the self-closing declaration of the framework attribute android:lStar.
     */
    static final Pattern LSTAR = Pattern.compile("<attr\\s+name=\"android:lStar\"\\s*/>");

    /** Patches the res of one AAR in place (xml files only). */
    static void fixRes(Map<String, byte[]> res) {
        // 1. macros of this AAR (values files), resolved recursively
        Map<String, String> macros = new HashMap<>();
        // Macros come from every values folder of the AAR. Paths are visited in sorted order, so
        // for a name defined twice the later path's body wins.
        for (Map.Entry<String, byte[]> e : res.entrySet()) {
            if (!isValuesXml(e.getKey())) continue;
            String text = new String(e.getValue(), StandardCharsets.UTF_8);
            if (!text.contains("<macro")) continue;
            Matcher m = MACRO.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Map.Entry<String, byte[]> e : res.entrySet()) {
            if (!e.getKey().endsWith(".xml")) continue;
            String text = new String(e.getValue(), StandardCharsets.UTF_8);
            String fixed = text;
            // Definitions are removed from every xml file, not only values files.
            if (fixed.contains("<macro")) fixed = MACRO_ELEMENT.matcher(fixed).replaceAll("");
            if (fixed.contains("@macro/")) fixed = inlineMacros(fixed, macros, 0);
            if (fixed.contains("android:lStar")) {
                // Turns the framework attribute into a local float attr named android_lStar.
                fixed = LSTAR.matcher(fixed).replaceAll("<attr name=\"android_lStar\" format=\"float\"/>");
            }
            // Only changed files are re-encoded; the others keep their exact original bytes.
            if (!fixed.equals(text)) e.setValue(fixed.getBytes(StandardCharsets.UTF_8));
        }
    }

    static String inlineMacros(String text, Map<String, String> macros, int depth) {
        Matcher m = MACRO_REF.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String value = macros.get(m.group(1));
            if (value == null) {
                System.err.println("AarPrep: warning: @macro/" + m.group(1) + " is not defined in its AAR");
                // An unknown macro stays as its original reference text.
                value = m.group();
            } else if (value.contains("@macro/") && depth < 10) {
                value = inlineMacros(value, macros, depth + 1);
            }
            // quoteReplacement makes $ and \ in a macro body literal instead of group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(value));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static boolean isValuesXml(String path) {
        // Matches res/values and every res/values-* folder.
        return path.startsWith("res/values") && path.endsWith(".xml");
    }

    // ---------------------------------------------------------------- util

    static void deleteTree(Path p) throws IOException {
        // NOFOLLOW_LINKS makes a dangling symlink count as existing, so it is deleted too.
        // Files.walk does not follow links, so only the link itself is removed.
        if (!Files.exists(p, java.nio.file.LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order sorts children after their parents, so each directory is already empty
            // when it is deleted.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
