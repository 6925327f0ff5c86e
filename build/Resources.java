/*
 * Builds the app's resource package and R classes from the app's res and the AAR dirs. Each AAR's
 * res is compiled with aapt2 into a flat zip only when its stamp changed, with a names index
 * cached beside it; the app's res is compiled on every run. The merged index lets writePublic turn
 * int fields of handwritten R.java sources into public.xml entries, so aapt2 link gives those
 * resources the same ids. aapt2 link then writes app.ap_ and one R in gen.resources. That R is
 * stripped of javadoc and its nested classes lose final, so that a small R in each other package
 * can extend them. Files under rOutDir that this run did not write are deleted.
 */
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Fixed ids, aapt2 compile + link, R classes.
 *
 * <pre>java build/Resources.java &lt;selectedSrcDir&gt; &lt;appResDir&gt; &lt;manifest&gt; &lt;aarOutDir&gt; &lt;aaptWorkDir&gt; &lt;rOutDir&gt; &lt;extraPackagesFile&gt;</pre>
 *
 * <ol>
 * <li>RPublic: every int field (but styleable) of every R.java under selectedSrcDir is pinned in
 *     aaptWorkDir/public-res/values/public.xml (+ ids.xml), when its resource is defined in the app's or an
 *     AAR's res (R field names are mapped back to resource names: AppTheme_Dark -&gt; AppTheme.Dark).</li>
 * <li>aapt2 compile: each AAR res (once per AarPrep stamp) to aaptWorkDir/flat/&lt;name&gt;.zip, the app's res
 *     and the public res every run.</li>
 * <li>aapt2 link: aaptWorkDir/app.ap_ and one full R, gen.resources.R, into rOutDir; the manifest is copied
 *     to aaptWorkDir/AndroidManifest.xml.</li>
 * <li>a small R (nested classes extending gen.resources.R's) for every AAR manifest package and every
 *     package of the extra-packages file that has no R.java among the sources.</li>
 * </ol>
 */
public class Resources {

    static final String AAPT2 = "aapt2";
    /**
     * Passed to aapt2 link with -I as the framework package to link against.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String FULL_R_PACKAGE = "gen.resources";

    public static void main(String[] args) throws Exception {
        if (args.length != 7) {
            System.err.println("usage: java build/Resources.java <selectedSrcDir> <appResDir> <manifest> <aarOutDir>"
                    + " <aaptWorkDir> <rOutDir> <extraPackagesFile>");
            System.exit(2);
        }
        long t0 = System.nanoTime();
        Path srcDir = Paths.get(args[0]);
        Path appRes = Paths.get(args[1]);
        Path manifest = Paths.get(args[2]);
        Path aarOut = Paths.get(args[3]);
        Path work = Paths.get(args[4]);
        Path rOut = Paths.get(args[5]);
        Path extraFile = Paths.get(args[6]);
        Path flatDir = work.resolve("flat");
        Files.createDirectories(flatDir);
        // fail() exits the JVM, so appPackage is never null past this point.
        String appPackage = manifestPackage(manifest);
        if (appPackage == null) fail("no package=\"...\" in " + manifest);

        // AARs with res, by name (sorted)
        Map<String, Path> aarRes = new TreeMap<>();
        Map<String, String> aarPackages = new TreeMap<>();
        if (Files.isDirectory(aarOut)) {
            try (Stream<Path> s = Files.list(aarOut)) {
                // A dir without res is still read for its manifest package, because it still needs
                // a small R.
                for (Path d : s.filter(Files::isDirectory).sorted().collect(Collectors.toList())) {
                    String name = d.getFileName().toString();
                    if (hasFiles(d.resolve("res"))) aarRes.put(name, d.resolve("res"));
                    String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
                    if (pkg != null) aarPackages.put(name, pkg);
                }
            }
        }

        // 1. compile every AAR res that changed (in parallel) and read its resource names
        try (Stream<Path> s = Files.list(flatDir)) {
            for (Path f : s.sorted().collect(Collectors.toList())) {
                // Strips the cache suffix to get the AAR name, for example foo-1.0.zip becomes
                // foo-1.0. Files for AARs without res, and files of any other name, are deleted.
                String n = f.getFileName().toString().replaceFirst("\\.(zip|stamp|index)$", "");
                if (!aarRes.containsKey(n)) Files.delete(f);
            }
        }
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        Map<String, Future<ResIndex>> indexJobs = new LinkedHashMap<>();
        int compiled = 0;
        for (Map.Entry<String, Path> e : aarRes.entrySet()) {
            String name = e.getKey();
            Path res = e.getValue();
            Path stampSrc = res.getParent().resolve(".stamp");
            // With no .stamp the value is "none". Such an AAR is never fresh and is recompiled on
            // every run.
            String stamp = Files.exists(stampSrc) ? Files.readString(stampSrc) : "none";
            Path zip = flatDir.resolve(name + ".zip");
            Path stampFile = flatDir.resolve(name + ".stamp");
            Path indexFile = flatDir.resolve(name + ".index");
            boolean fresh = !stamp.equals("none") && Files.exists(zip) && Files.exists(indexFile)
                    && Files.exists(stampFile) && Files.readString(stampFile).equals(stamp);
            if (fresh) {
                indexJobs.put(name, pool.submit(() -> ResIndex.read(indexFile)));
            } else {
                compiled++;
                // The stamp is deleted before the compile and written only after compile and index
                // both succeed, so a failure forces a retry next run.
                Files.deleteIfExists(stampFile);
                indexJobs.put(name, pool.submit(() -> {
                    aapt2(List.of(AAPT2, "compile", "--dir", res.toString(), "-o", zip.toString()), "aapt2 compile " + res);
                    ResIndex idx = ResIndex.scan(res);
                    idx.write(indexFile);
                    Files.writeString(stampFile, stamp);
                    return idx;
                }));
            }
        }
        // the app's res, every run
        boolean hasAppRes = hasFiles(appRes);
        Path appZip = work.resolve("app-res.zip");
        Files.deleteIfExists(appZip);
        // The app res compiles on a pool thread while the main thread scans the same dir for
        // names.
        Future<?> appCompile = hasAppRes ? pool.submit(() -> {
            aapt2(List.of(AAPT2, "compile", "--dir", appRes.toString(), "-o", appZip.toString()), "aapt2 compile " + appRes);
            return null;
        }) : null;
        ResIndex all = new ResIndex();
        try {
            if (hasAppRes) all.addAll(ResIndex.scan(appRes));
            // get() unwraps the task's own exception, so an aapt2 failure surfaces with its
            // original type.
            for (Future<ResIndex> f : indexJobs.values()) all.addAll(get(f));
            if (appCompile != null) get(appCompile);
        } finally {
            pool.shutdown();
        }
        long t1 = System.nanoTime();

        // 2. RPublic
        Path publicRes = work.resolve("public-res");
        // Rebuilt on every run. The old zip is deleted so that a stale one can't be linked when
        // nothing is pinned this time.
        deleteTree(publicRes);
        Path publicZip = work.resolve("public-res.zip");
        Files.deleteIfExists(publicZip);
        List<RFile> rFiles = RFile.findAll(srcDir, appPackage);
        int pinned = writePublic(rFiles, all, publicRes.resolve("values"), work.resolve("rpublic-report.txt"));
        if (pinned > 0) {
            aapt2(List.of(AAPT2, "compile", "--dir", publicRes.toString(), "-o", publicZip.toString()), "aapt2 compile " + publicRes);
        }

        // 3. link
        Path javaOut = work.resolve("r-java");
        deleteTree(javaOut);
        Files.createDirectories(javaOut);
        Path apk = work.resolve("app.ap_");
        // --auto-add-overlay lets later -R inputs add resources that earlier ones lack. The order
        // AARs, then app, then public makes the app override AAR values and puts public.xml last.
        List<String> link = new ArrayList<>(List.of(AAPT2, "link", "-I", FRAMEWORK, "--manifest", manifest.toString(),
                "--auto-add-overlay"));
        for (String name : aarRes.keySet()) {
            link.add("-R");
            link.add(flatDir.resolve(name + ".zip").toString());
        }
        if (hasAppRes) {
            link.add("-R");
            link.add(appZip.toString());
        }
        if (pinned > 0) {
            link.add("-R");
            link.add(publicZip.toString());
        }
        Path assets = appRes.resolveSibling("assets"); // src/main/assets, packed into the APK as Gradle does
        if (Files.isDirectory(assets)) {
            link.addAll(List.of("-A", assets.toString()));
        }
        // --custom-package makes aapt2 write its R into gen.resources instead of the manifest
        // package.
        link.addAll(List.of("--java", javaOut.toString(), "--custom-package", FULL_R_PACKAGE, "-o", apk.toString()));
        // Deleted first so that a failed link leaves no old app.ap_ behind.
        Files.deleteIfExists(apk);
        aapt2(link, "aapt2 link");
        Files.copy(manifest, work.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);
        long t2 = System.nanoTime();

        // 4. R classes
        Set<Path> written = new TreeSet<>();
        String fullR = Files.readString(javaOut.resolve(FULL_R_PACKAGE.replace('.', '/')).resolve("R.java"));
        // javadoc out (2.5 MB -> 0.6 MB for the compilers to read); nested classes lose "final" so that the small
        // R classes can extend them
        fullR = fullR.replaceAll("(?s)\\n[ \\t]*/\\*\\*.*?\\*/", "");
        // The two-space indent matches only nested classes. For example, "  public static final
        // class string {" becomes "  public static class string {".
        fullR = fullR.replaceAll("(?m)^  public static final class (\\w+) \\{", "  public static class $1 {");
        Path fullRFile = rOut.resolve(FULL_R_PACKAGE.replace('.', '/')).resolve("R.java");
        writeIfChanged(fullRFile, fullR);
        written.add(fullRFile);
        List<String> nested = new ArrayList<>();
        // The names are read after the final keyword was removed, so this pattern sees every
        // nested class.
        Matcher m = Pattern.compile("(?m)^  public static class (\\w+) \\{").matcher(fullR);
        while (m.find()) nested.add(m.group(1));

        Set<String> packages = new TreeSet<>(aarPackages.values());
        packages.add(appPackage);
        packages.addAll(readExtraPackages(extraFile));
        // A small R in gen.resources would overwrite the full R, so that package is left out.
        packages.remove(FULL_R_PACKAGE);
        int small = 0;
        for (String pkg : packages) {
            // A package with its own R.java among the sources keeps it; its ids were pinned
            // through writePublic instead.
            if (Files.exists(srcDir.resolve(pkg.replace('.', '/')).resolve("R.java"))) continue;
            StringBuilder sb = new StringBuilder();
            sb.append("/* Generated by build/Resources.java: the resources of ").append(FULL_R_PACKAGE)
              .append(".R under this package's name. */\n");
            sb.append("package ").append(pkg).append(";\n\n");
            sb.append("public final class R {\n    private R() {\n    }\n");
            // Each nested class inherits the static fields of its gen.resources.R counterpart, so
            // pkg.R.string.x resolves to gen.resources.R.string.x.
            for (String n : nested) {
                sb.append("\n    public static final class ").append(n).append(" extends ").append(FULL_R_PACKAGE)
                  .append(".R.").append(n).append(" {\n        private ").append(n).append("() {\n        }\n    }\n");
            }
            sb.append("}\n");
            Path f = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
            writeIfChanged(f, sb.toString());
            written.add(f);
            small++;
        }
        removeStale(rOut, written);
        long t3 = System.nanoTime();
        // small + 1 counts the full R as well.
        System.out.printf("Resources: %d AAR res (%d compiled), %d ids pinned from %d R.java, %d R classes;"
                        + " compile+scan %d ms, rpublic+link %d ms, R %d ms%n",
                aarRes.size(), compiled, pinned, rFiles.size(), small + 1,
                (t1 - t0) / 1_000_000, (t2 - t1) / 1_000_000, (t3 - t2) / 1_000_000);
    }

    // ---------------------------------------------------------------- RPublic

    /** One R.java source: package and its int fields per nested class (styleable left out). */
    static final class RFile {
        final String pkg;
        final Path path;
        /**
         * Maps nested class name to field name to int value, for example string -> app_name ->
         * 0x7f0b0001.
         */
        final Map<String, Map<String, Integer>> fields = new TreeMap<>();
        /**
         * Lines for the RPublic report, such as styleable and attr id mismatches.
         */
        final List<String> notes = new ArrayList<>();

        RFile(String pkg, Path path) {
            this.pkg = pkg;
            this.path = path;
        }

        static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
        /**
         * Group 1 is a class name. Groups 2 and 3 are an int field and its decimal or hex value.
         * int[] fields don't match because int must be followed by whitespace and a word.
         */
        static final Pattern TOKEN = Pattern.compile(
                "\\bclass\\s+(\\w+)|\\bint\\s+(\\w+)\\s*=\\s*([-+]?(?:0[xX][0-9a-fA-F]+|\\d+))\\s*;");

        /** The app's package first, the others sorted by package name. */
        static List<RFile> findAll(Path srcDir, String appPackage) throws IOException {
            List<RFile> list = new ArrayList<>();
            if (!Files.isDirectory(srcDir)) return list;
            List<Path> paths;
            try (Stream<Path> s = Files.walk(srcDir)) {
                paths = s.filter(p -> p.getFileName().toString().equals("R.java") && Files.isRegularFile(p))
                        .sorted().collect(Collectors.toList());
            }
            for (Path p : paths) list.add(parse(p));
            // false sorts before true, so the app package comes first. For example, com.app, a.b,
            // z.y keeps that order. writePublic keeps the first value seen for a resource, so the
            // app's R wins.
            list.sort(Comparator.comparing((RFile r) -> !r.pkg.equals(appPackage)).thenComparing(r -> r.pkg));
            return list;
        }

        static RFile parse(Path p) throws IOException {
            String text = Files.readString(p);
            // Comments are blanked first so commented-out fields and classes are not read.
            text = text.replaceAll("(?s)/\\*.*?\\*/", " ").replaceAll("//[^\\n]*", " ");
            Matcher pm = PACKAGE.matcher(text);
            RFile r = new RFile(pm.find() ? pm.group(1) : "", p);
            Matcher m = TOKEN.matcher(text);
            String current = null;
            Map<String, Integer> styleableIndexes = new TreeMap<>();
            while (m.find()) {
                if (m.group(1) != null) {
                    // Fields belong to the most recent class token. The top-level class R resets
                    // current, so fields outside a nested class are ignored.
                    current = m.group(1).equals("R") ? null : m.group(1);
                } else if (current != null && current.equals("styleable")) {
                    // Decoding as long and then casting accepts hex beyond the int range. For
                    // example, 0xffffffff becomes -1.
                    styleableIndexes.put(m.group(2), (int) Long.decode(m.group(3)).longValue());
                } else if (current != null) {
                    r.fields.computeIfAbsent(current, k -> new TreeMap<>())
                            .put(m.group(2), (int) Long.decode(m.group(3)).longValue());
                }
            }
            // the attrs of styleables (S = {ids}, S_name = index) are pinned at the ids the arrays hold, so that
            // obtainStyledAttributes(attrs, R.styleable.S) finds them; these win over R.attr's value if it differs
            Map<String, List<String>> arrays = new TreeMap<>(Comparator.comparing(String::length).reversed()
                    .thenComparing(Comparator.naturalOrder()));
            Matcher am = ARRAY.matcher(text);
            while (am.find()) arrays.put(am.group(1), List.of(am.group(2).split(",")));
            Map<String, Integer> attrs = r.fields.computeIfAbsent("attr", k -> new TreeMap<>());
            Map<String, List<String>> mismatches = new TreeMap<>();
            Set<String> derived = new TreeSet<>();
            for (Map.Entry<String, Integer> ie : styleableIndexes.entrySet()) {
                String field = ie.getKey();
                int index = ie.getValue();
                for (Map.Entry<String, List<String>> ae : arrays.entrySet()) {
                    String s = ae.getKey();
                    // A field must be named S_attr and its value must be a valid index into S's
                    // array.
                    if (!field.startsWith(s + "_") || index < 0 || index >= ae.getValue().size()) continue;
                    String v = ae.getValue().get(index).trim();
                    // Only numeric entries are used, and the loop stops at the first styleable
                    // whose name fits.
                    if (v.matches("[-+]?(0[xX][0-9a-fA-F]+|\\d+)")) {
                        int id = (int) Long.decode(v).longValue();
                        String attr = field.substring(s.length() + 1);
                        Integer had = attrs.get(attr);
                        // A non-app id such as a framework attribute (0x01...) is not pinned from
                        // the styleable.
                        if ((id >>> 24) != 0x7f) break;
                        // The first styleable to derive an attr sets its id. A later one is
                        // neither reported nor applied, so R.attr's value is overridden at most
                        // once.
                        if (had != null && had != id && !derived.contains(attr)) {
                            mismatches.computeIfAbsent(s, k -> new ArrayList<>())
                                    .add(String.format("%s 0x%08x (R.attr: 0x%08x)", attr, id, had));
                        }
                        if (derived.add(attr)) attrs.put(attr, id);
                    }
                    break;
                }
            }
            // computeIfAbsent above may have added an empty attr map; it is removed again.
            if (attrs.isEmpty()) r.fields.remove("attr");
            mismatches.forEach((s, list) -> r.notes.add(r.pkg + ".R.styleable." + s
                    + " holds other attr ids than R.attr (the styleable's are pinned, the code reads attributes"
                    + " through it): " + String.join(", ", list)));
            return r;
        }

        static final Pattern ARRAY = Pattern.compile("\\bint\\s*\\[\\s*\\]\\s*(\\w+)\\s*=\\s*\\{([^}]*)\\}");
    }

    /** Writes public.xml and ids.xml; returns the number of pinned resources. */
    static int writePublic(List<RFile> rFiles, ResIndex index, Path valuesDir, Path reportFile) throws IOException {
        // For each field, the checks run in order: defined in some res, not already keyed, an app
        // id, a consistent type byte, an unused id. The first failing check skips the field, and
        // every skip except an already-keyed one with an equal id is reported.
        Map<String, Integer> byKey = new TreeMap<>();     // "type/name" -> id
        Map<Integer, String> byId = new TreeMap<>();      // id -> "type/name"
        Map<String, Integer> typeIds = new TreeMap<>();   // type -> type byte
        Map<Integer, String> typeOwners = new TreeMap<>();
        Map<String, String> keyOwner = new TreeMap<>();   // "type/name" -> package
        List<String> report = new ArrayList<>();
        for (RFile r : rFiles) {
            report.addAll(r.notes);
            for (Map.Entry<String, Map<String, Integer>> ce : r.fields.entrySet()) {
                String type = ce.getKey();
                List<String> undefined = new ArrayList<>();
                for (Map.Entry<String, Integer> fe : ce.getValue().entrySet()) {
                    String field = fe.getKey();
                    int id = fe.getValue();
                    String name = index.resourceName(type, field);
                    // R.id fields not defined in any res are still pinned, because ids.xml
                    // declares them.
                    if (name == null && type.equals("id")) name = field;   // ids.xml defines them
                    if (name == null) {
                        undefined.add(field);
                        continue;
                    }
                    String key = type + "/" + name;
                    String where = r.pkg + ".R." + type + "." + field;
                    Integer had = byKey.get(key);
                    // The first RFile to claim a resource keeps its id; a later different id is
                    // reported and dropped.
                    if (had != null) {
                        if (had != id) {
                            report.add(String.format("%s = 0x%08x conflicts with 0x%08x of %s.R: keeping 0x%08x",
                                    where, id, had, keyOwner.get(key), had));
                        }
                        continue;
                    }
                    if ((id >>> 24) != 0x7f) {
                        report.add(String.format("%s = 0x%08x is not an app id (0x7f...): not pinned", where, id));
                        continue;
                    }
                    // Takes the type byte of the id. For example, 0x7f0b0012 gives 0x0b.
                    int typeByte = (id >>> 16) & 0xff;
                    Integer knownType = typeIds.get(type);
                    String byteOwner = typeOwners.get(typeByte);
                    // A type must keep one type byte and a byte must belong to one type. For
                    // example, a string at 0x7f0b.... and then another at 0x7f0c.... is not
                    // pinned.
                    if ((knownType != null && knownType != typeByte) || (byteOwner != null && !byteOwner.equals(type))) {
                        report.add(String.format("%s = 0x%08x: type id 0x%02x clashes with %s: not pinned", where, id,
                                typeByte, knownType != null ? String.format("%s = 0x%02x", type, knownType)
                                        : byteOwner + " = 0x" + Integer.toHexString(typeByte)));
                        continue;
                    }
                    String other = byId.get(id);
                    if (other != null) {
                        report.add(String.format("%s = 0x%08x: id already taken by %s: not pinned", where, id, other));
                        continue;
                    }
                    typeIds.put(type, typeByte);
                    typeOwners.put(typeByte, type);
                    byKey.put(key, id);
                    byId.put(id, key);
                    keyOwner.put(key, r.pkg);
                }
                if (!undefined.isEmpty()) {
                    report.add(r.pkg + ".R." + type + ": " + undefined.size() + " defined in no res dir, not pinned: "
                            + String.join(", ", undefined));
                }
            }
        }
        Files.createDirectories(valuesDir);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Generated by build/Resources.java from the R.java sources -->\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Generated by build/Resources.java from the R.java sources -->\n<resources>\n");
        // byId is sorted, so entries are written by ascending id.
        for (Map.Entry<Integer, String> e : byId.entrySet()) {
            String key = e.getValue();
            String type = key.substring(0, key.indexOf('/'));
            String name = key.substring(key.indexOf('/') + 1);
            pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, e.getKey()));
            if (type.equals("id")) ids.append("    <item type=\"id\" name=\"").append(name).append("\"/>\n");
        }
        pub.append("</resources>\n");
        ids.append("</resources>\n");
        // When nothing is pinned no files are written, and main then skips the compile and the -R
        // input.
        if (!byId.isEmpty()) {
            Files.writeString(valuesDir.resolve("public.xml"), pub);
            Files.writeString(valuesDir.resolve("ids.xml"), ids);
        }
        Files.createDirectories(reportFile.getParent());
        // The report is rewritten on every run, so an empty run leaves an empty file.
        Files.writeString(reportFile, String.join("\n", report) + (report.isEmpty() ? "" : "\n"));
        for (String line : report) System.err.println("RPublic: " + line);
        return byId.size();
    }

    // ---------------------------------------------------------------- resource names

    /** Resource names per type, found in res folders; looked up by R field name. */
    static final class ResIndex {
        final Map<String, Set<String>> names = new TreeMap<>();
        /**
         * Lazy cache from R field form to resource name per type. addAll resets it.
         */
        private Map<String, Map<String, String>> byField;

        void add(String type, String name) {
            // Empty names and names with a colon, such as android:textColor from a
            // declare-styleable, are not indexed.
            if (name.isEmpty() || name.contains(":")) return;
            names.computeIfAbsent(type, k -> new TreeSet<>()).add(name);
        }

        void addAll(ResIndex other) {
            other.names.forEach((t, ns) -> ns.forEach(n -> add(t, n)));
            byField = null;
        }

        /** The resource name an R field stands for (e.g. style AppTheme_Dark -> AppTheme.Dark), or null. */
        String resourceName(String type, String field) {
            if (byField == null) {
                byField = new TreeMap<>();
                names.forEach((t, ns) -> {
                    Map<String, String> m = byField.computeIfAbsent(t, k -> new TreeMap<>());
                    for (String n : ns) {
                        // Field form turns dots and dashes into underscores.
                        String f = n.replace('.', '_').replace('-', '_');
                        // When two names share a field form, the name equal to it wins; otherwise
                        // the first in sorted order does. For example, AppTheme.Dark and
                        // AppTheme_Dark both map to AppTheme_Dark, and the latter is kept.
                        if (!m.containsKey(f) || n.equals(f)) m.put(f, n);
                    }
                });
            }
            Map<String, String> m = byField.get(type);
            return m == null ? null : m.get(field);
        }

        void write(Path file) throws IOException {
            StringBuilder sb = new StringBuilder();
            // One "type name" pair per line, the form read() expects.
            names.forEach((t, ns) -> ns.forEach(n -> sb.append(t).append(' ').append(n).append('\n')));
            Files.writeString(file, sb);
        }

        static ResIndex read(Path file) throws IOException {
            ResIndex idx = new ResIndex();
            for (String line : Files.readAllLines(file)) {
                int sp = line.indexOf(' ');
                // The split is at the first space, and lines without a space are skipped.
                if (sp > 0) idx.add(line.substring(0, sp), line.substring(sp + 1));
            }
            return idx;
        }

        /**
         * Finds ids declared inline in layouts, menus and other non-values xml files.
         */
        static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        /**
         * Only these types are indexed from values elements, plus styleable. Other top-level
         * elements are ignored.
         */
        static final Set<String> VALUE_TYPES = Set.of("string", "color", "dimen", "style", "bool", "integer",
                "fraction", "drawable", "plurals", "array", "attr", "id", "layout", "mipmap", "anim", "animator",
                "interpolator", "raw", "font", "xml", "menu", "transition", "navigation");

        static ResIndex scan(Path resDir) throws Exception {
            ResIndex idx = new ResIndex();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            List<Path> files;
            try (Stream<Path> s = Files.walk(resDir)) {
                files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
            }
            for (Path f : files) {
                Path rel = resDir.relativize(f);
                if (rel.getNameCount() != 2) continue;
                String folder = rel.getName(0).toString();
                String file = rel.getName(1).toString();
                // The type is the folder name up to the first dash. For example, drawable-hdpi
                // gives drawable and values-night gives values.
                String type = folder.contains("-") ? folder.substring(0, folder.indexOf('-')) : folder;
                if (file.startsWith(".")) continue;
                if (type.equals("values")) {
                    if (file.endsWith(".xml")) scanValues(f, idx, factory);
                    continue;
                }
                // The name runs up to the first dot, so ic_x.9.png is indexed as ic_x.
                idx.add(type, file.contains(".") ? file.substring(0, file.indexOf('.')) : file);
                if (file.endsWith(".xml")) {
                    Matcher m = NEW_ID.matcher(Files.readString(f, StandardCharsets.UTF_8));
                    while (m.find()) idx.add("id", m.group(1));
                }
            }
            return idx;
        }

        static void scanValues(Path f, ResIndex idx, SAXParserFactory factory) throws Exception {
            SAXParser parser = factory.newSAXParser();
            byte[] data = Files.readAllBytes(f);
            try (InputStream in = new ByteArrayInputStream(data)) {
                parser.parse(new InputSource(in), new DefaultHandler() {
                    int depth;
                    String parent;

                    @Override
                    public void startElement(String uri, String local, String qName, Attributes a) {
                        depth++;
                        String name = a.getValue("name");
                        // Depth 1 is <resources> and depth 2 holds the definitions. Items inside a
                        // style (depth 3) are therefore not indexed.
                        if (depth == 2) {
                            parent = qName;
                            if (name == null) return;
                            String type;
                            switch (qName) {
                                // <item type="id" name="x"/> is indexed as id/x. An item without
                                // type gets null and is skipped.
                                case "item": type = a.getValue("type"); break;
                                case "string-array": case "integer-array": case "array": type = "array"; break;
                                case "declare-styleable": type = "styleable"; break;
                                default: type = qName;
                            }
                            if (type != null && (VALUE_TYPES.contains(type) || type.equals("styleable"))) idx.add(type, name);
                        } else if (depth == 3 && "declare-styleable".equals(parent) && qName.equals("attr") && name != null) {
                            idx.add("attr", name);
                        }
                    }

                    @Override
                    public void endElement(String uri, String local, String qName) {
                        depth--;
                    }
                });
            } catch (org.xml.sax.SAXException e) {
                // The file name is added so a parse error points to its source.
                throw new IOException(f + ": " + e.getMessage(), e);
            }
        }
    }

    // ---------------------------------------------------------------- util

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.isRegularFile(manifest)) return null;
        // Reads package from the first <manifest tag, which may span lines. The result is null if
        // the file is missing or has no package attribute.
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
                .matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static List<String> readExtraPackages(Path file) throws IOException {
        List<String> list = new ArrayList<>();
        if (!Files.isRegularFile(file)) {
            System.err.println("Resources: warning: no extra-packages file " + file);
            return list;
        }
        for (String line : Files.readAllLines(file)) {
            // One package per line; anything after # is a comment.
            int hash = line.indexOf('#');
            String s = (hash >= 0 ? line.substring(0, hash) : line).trim();
            if (!s.isEmpty()) list.add(s);
        }
        return list;
    }

    static void aapt2(List<String> cmd, String what) throws IOException, InterruptedException {
        // stderr is merged into stdout and read fully before waitFor, so one pipe filling up can't
        // stall the process.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // A non-zero exit stops the whole build with aapt2's output. Otherwise any output is
        // passed on to stderr.
        if (rc != 0) fail(what + " failed (exit " + rc + "):\n" + out);
        if (!out.isBlank()) System.err.print(out.endsWith("\n") ? out : out + "\n");
    }

    static <T> T get(Future<T> f) throws Exception {
        try {
            return f.get();
        } catch (java.util.concurrent.ExecutionException e) {
            Throwable c = e.getCause();
            // Returns the task's own exception instead of the ExecutionException wrapper.
            if (c instanceof Exception) throw (Exception) c;
            throw e;
        }
    }

    static void fail(String message) {
        System.err.println("Resources: " + message);
        // Never returns; callers rely on the exit.
        System.exit(1);
    }

    static boolean hasFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.walk(dir)) {
            // Files whose names start with a dot do not count.
            return s.anyMatch(p -> Files.isRegularFile(p) && !p.getFileName().toString().startsWith("."));
        }
    }

    static void writeIfChanged(Path file, String content) throws IOException {
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        // Equal content is not rewritten, so the file keeps its modification time.
        if (Files.exists(file) && java.util.Arrays.equals(Files.readAllBytes(file), bytes)) return;
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
    }

    /** Removes generated R files not written by this run, and dirs left empty. */
    static void removeStale(Path rOut, Set<Path> keep) throws IOException {
        if (!Files.isDirectory(rOut)) return;
        List<Path> all;
        try (Stream<Path> s = Files.walk(rOut)) {
            // Reverse order puts children before parents, so a directory emptied by the deletes
            // above it is removed in the same pass. rOut itself is kept.
            all = s.sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        }
        for (Path p : all) {
            if (Files.isRegularFile(p) && !keep.contains(p)) {
                Files.delete(p);
            } else if (Files.isDirectory(p) && !p.equals(rOut)) {
                try (Stream<Path> s = Files.list(p)) {
                    if (s.findAny().isEmpty()) Files.delete(p);
                }
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        // Unlike AarPrep's version, this check follows links, so a dangling link is treated as
        // absent.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
