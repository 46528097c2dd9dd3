// Build step run by Maven in generate-sources (pom.xml, exec "prepare-android"):
// links the built sources, unpacks the library AARs, runs Debian's aapt and writes the R classes.
// Arguments: project dir, build dir, the list of source globs kept out of the build.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs as a command-line program with static state: main sets base and out before any helper runs,
 * and every helper resolves its paths against these two fields.
 */
public class PrepareAndroid {
    static Path base, out;

    /**
     * Needs all three arguments. The steps must keep their order: unpackAars fills resDirs and
     * packages, runAapt uses resDirs and writes rtxt/R.txt, and writeLibraryRs reads both.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        out = Paths.get(args[1]);
        List<PathMatcher> excludes = new ArrayList<>();
        for (String glob : args[2].trim().split("\\s+")) {
            if (!glob.isEmpty()) excludes.add(FileSystems.getDefault().getPathMatcher("glob:" + glob));
        }
        // app-src is rebuilt from scratch on every run, so a newly added exclude glob takes its
        // file out of that tree on the next run.
        linkSources(base.resolve("src/main/java"), out.resolve("app-src"), excludes);
        List<Path> resDirs = new ArrayList<>();
        Map<Path, String> packages = new LinkedHashMap<>();
        // Test AARs only add classes to test-classes, so null lists tell unpackAars to skip
        // collecting resources and packages.
        unpackAars(out.resolve("aars/main"), out.resolve("classes"), resDirs, packages);
        unpackAars(out.resolve("aars/test"), out.resolve("test-classes"), null, null);
        Path apk = out.resolve("resources.ap_");
        Path rDir = out.resolve("generated-sources/r");
        // Example: a layout saved after resources.ap_ was written makes isStale true, so aapt
        // reruns and the library R classes are rewritten; a deleted R directory forces the same.
        if (isStale(apk) || !Files.exists(rDir)) {
            runAapt(resDirs, apk, rDir);
            writeLibraryRs(packages, rDir);
        }
    }

    /**
     * Mirrors each regular file under src as an absolute symlink at the same relative path under
     * dst; directories are created only as parents of links, so empty source folders are not
     * mirrored.
     */
    static void linkSources(Path src, Path dst, List<PathMatcher> excludes) throws IOException {
        deleteTree(dst);
        try (Stream<Path> files = Files.walk(src, FileVisitOption.FOLLOW_LINKS)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(file);
                if (excludes.stream().anyMatch(m -> m.matches(rel))) continue;
                Path link = dst.resolve(rel.toString());
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, file.toAbsolutePath());
            }
        }
    }

    /**
     * Each AAR is extracted once into out/aar/<name>; the marker .aar-<name> in the classes
     * directory records that its classes and rewritten resources are in place, so later runs skip
     * extraction but still report its res directory and package. AARs go in sorted name order and
     * copies overwrite, so a class file found in two jars ends up as the later one's.
     */
    static void unpackAars(Path dir, Path classes, List<Path> resDirs, Map<Path, String> packages) throws IOException {
        if (!Files.isDirectory(dir)) return;
        List<Path> aars;
        try (Stream<Path> s = Files.list(dir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path work = out.resolve("aar/" + name);
            // The marker lives inside classes, so wiping the classes directory also forces a fresh
            // extraction.
            Path marker = classes.resolve(".aar-" + name);
            if (!Files.exists(marker)) {
                // Any earlier extraction under the same name is cleared first, so none of its
                // files remain beside the new ones.
                deleteTree(work);
                unzip(aar, work);
                Files.createDirectories(classes);
                Path jar = work.resolve("classes.jar");
                if (Files.exists(jar)) unzipClasses(jar, classes);
                Path libs = work.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path lib : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".jar"))::iterator) {
                            unzipClasses(lib, classes);
                        }
                    }
                }
                if (Files.isDirectory(work.resolve("res"))) rewriteRes(work.resolve("res"));
                // Created last: if any step above throws, no marker exists and the next run
                // extracts the AAR again.
                Files.createFile(marker);
            }
            if (resDirs == null) continue;
            Path res = work.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
            Path manifest = work.resolve("AndroidManifest.xml");
            Path rTxt = work.resolve("R.txt");
            // Only libraries with both a manifest and a non-empty R.txt get an entry, keyed by
            // that R.txt so writeLibraryRs can read the library's symbol names.
            if (Files.exists(manifest) && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                // The package comes from a regex over the raw manifest text; the first
                // package="..." found is used, e.g. package="a.b" yields a.b.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) packages.put(rTxt, m.group(1));
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * Parent directories are created from each entry path, because directory entries are skipped
     * and may be missing from the archive.
     */
    static void unzip(Path zip, Path dst) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                // Normalizing before the prefix check drops entries whose names climb out of dst,
                // e.g. ../x resolves outside dst and is skipped.
                Path f = dst.resolve(e.getName()).normalize();
                if (!f.startsWith(dst)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies a jar's classes, keeping of META-INF only the Kotlin module files and the service lists. */
    static void unzipClasses(Path jar, Path dst) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Example: META-INF/MANIFEST.MF is dropped, META-INF/a.kotlin_module and
                // META-INF/services/x.Y are kept, and anything outside META-INF is copied.
                if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
                Path f = dst.resolve(n).normalize();
                if (!f.startsWith(dst)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites what Debian's aapt (v1) refuses in newer library resources. */
    static void rewriteRes(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String text = Files.readString(f);
                String t = text;
                boolean values = f.getParent().getFileName().toString().startsWith("values");
                if (values) {
                    // Example: <id name="foo"/> becomes <item type="id" name="foo"/>; the next
                    // line does the same for the open-and-close form, dropping any text between
                    // the tags.
                    t = t.replaceAll("<id name=(\"[^\"]*\")\\s*/>", "<item type=\"id\" name=$1/>");
                    t = t.replaceAll("<id name=(\"[^\"]*\")\\s*>[^<]*</id>", "<item type=\"id\" name=$1/>");
                    t = dedupeStyleables(t);
                } else {
                    // Outside values folders (the folder name decides, so values-v21 counts as
                    // values) every quoted @id/ reference turns into @+id/, which declares the id
                    // where it is used.
                    t = t.replace("\"@id/", "\"@+id/");
                }
                // Unchanged files are not written, so their modification times stay put; isStale
                // compares those times against the resource package.
                if (!t.equals(text)) Files.writeString(f, t);
            }
        }
    }

    /**
     * Within each declare-styleable block keeps the first attr of each name and blanks later ones,
     * and strips format from android: attrs. Example: <attr name="android:text" format="string"/>
     * becomes <attr name="android:text"/>. The set is fresh per block, so one name in two blocks
     * stays in both.
     */
    static String dedupeStyleables(String t) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>(.*?)</declare-styleable>").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            // An attr is self-closing or runs non-greedily to the first </attr>, so its enum or
            // flag children stay with it and go with it when it is blanked.
            Matcher a = Pattern.compile("(?s)<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(m.group(0));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String attr = a.group(0);
                if (!seen.add(a.group(1))) attr = "";
                else if (a.group(1).startsWith("android:")) attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
                a.appendReplacement(body, Matcher.quoteReplacement(attr));
            }
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(body.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * True when the package is missing or anything under the app's res, assets, manifest, this
     * script or the extracted AARs, directories included, was modified after it. Example: package
     * written at time 100 and a layout saved at 150 gives true; freshly extracted AARs count as
     * well.
     */
    static boolean isStale(Path apk) throws IOException {
        if (!Files.exists(apk)) return true;
        long built = Files.getLastModifiedTime(apk).toMillis();
        for (String p : new String[] {"src/main/res", "src/main/assets", "src/main/AndroidManifest.xml", "build/PrepareAndroid.java"}) {
            Path d = base.resolve(p);
            if (!Files.exists(d)) continue;
            try (Stream<Path> s = Files.walk(d)) {
                if (s.anyMatch(f -> f.toFile().lastModified() > built)) return true;
            }
        }
        Path unpacked = out.resolve("aar");
        if (Files.exists(unpacked)) {
            try (Stream<Path> s = Files.walk(unpacked)) {
                if (s.anyMatch(f -> f.toFile().lastModified() > built)) return true;
            }
        }
        return false;
    }

    /**
     * Empties the R directory first so classes of packages no longer present don't remain, then
     * runs aapt and adds the navigation class.
     */
    static void runAapt(List<Path> resDirs, Path apk, Path rDir) throws Exception {
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path symbols = out.resolve("rtxt");
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", rDir.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
        // aapt v1 knows no navigation resource type: the graphs go in as xml and R gets a navigation class for them.
        Path appRes = base.resolve("src/main/res");
        Path navigation = appRes.resolve("navigation");
        // App resources are staged as symlinks in app-res, so the navigation graphs can move to
        // xml/ without touching src/main/res.
        Path staged = out.resolve("app-res");
        deleteTree(staged);
        if (Files.isDirectory(appRes)) {
            try (Stream<Path> s = Files.walk(appRes, FileVisitOption.FOLLOW_LINKS)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    Path rel = appRes.relativize(f);
                    // Example: navigation/main.xml is linked as xml/main.xml. startsWith compares
                    // whole path elements, so only the folder named exactly navigation is moved.
                    if (rel.startsWith("navigation")) rel = Paths.get("xml").resolve(rel.getFileName());
                    Path link = staged.resolve(rel.toString());
                    Files.createDirectories(link.getParent());
                    Files.createSymbolicLink(link, f.toAbsolutePath());
                }
            }
            cmd.add("-S");
            cmd.add(staged.toString());
        }
        // The app's directory goes first, then each library directory in AAR sort order.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            // Deleting the package makes isStale true next time, so a failed run is retried rather
            // than skipped.
            Files.deleteIfExists(apk);
            throw new IllegalStateException("aapt failed");
        }
        // Runs only after aapt has written the app's R.java, whose xml ids for the moved graphs it
        // copies.
        if (Files.isDirectory(navigation)) addNavigationClass(navigation, rDir.resolve("quadalin/telefake/R.java"));
    }

    /**
     * Each navigation file's base name is looked up among R.java's int declarations and the first
     * match's value goes into a new navigation class. Example: main.xml with public static final
     * int main=0x1; in R.java adds that field to navigation; a name with no match is left out.
     */
    static void addNavigationClass(Path navigation, Path rJava) throws IOException {
        String r = Files.readString(rJava);
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        try (Stream<Path> s = Files.list(navigation)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                String name = f.getFileName().toString().replaceAll("\\.xml$", "");
                Matcher m = Pattern.compile("public static final int " + name + "=(0x[0-9a-f]+);").matcher(r);
                if (m.find()) nav.append("        public static final int ").append(name).append("=").append(m.group(1)).append(";\n");
            }
        }
        // Inserted before the last closing brace, so the new class sits inside R; that brace is
        // written back after it.
        int end = r.lastIndexOf('}');
        Files.writeString(rJava, r.substring(0, end) + nav + "    }\n}\n");
    }

    /** One R class per library package holding that library's symbols with the app's values; quadalin.arch gets the app's ids and styles. */
    static void writeLibraryRs(Map<Path, String> packages, Path rDir) throws IOException {
        // App symbols keyed by type and name: the line int string app_name 0x1 gives key string
        // app_name and keeps the whole line. The split limit of four keeps an int[] value such as
        // { 0x1, 0x2 } in one field; shorter lines are ignored.
        Map<String, String> app = new LinkedHashMap<>();
        for (String line : Files.readAllLines(out.resolve("rtxt/R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) app.put(f[1] + " " + f[2], line);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Map.Entry<Path, String> e : packages.entrySet()) {
            // The app's own package is skipped because aapt already wrote its R class.
            if (e.getValue().equals("quadalin.telefake")) continue;
            Set<String> keys = byPackage.computeIfAbsent(e.getValue(), k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(e.getKey())) {
                String[] f = line.split(" ", 4);
                if (f.length == 4) keys.add(f[1] + " " + f[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) writeR(e.getKey(), e.getValue(), app, rDir);
        // quadalin.arch is written after the library classes, so if a library package had the same
        // name its R.java is replaced by this one.
        Set<String> arch = app.keySet().stream().filter(k -> k.startsWith("id ") || k.startsWith("style "))
                .collect(Collectors.toCollection(LinkedHashSet::new));
        writeR("quadalin.arch", arch, app, rDir);
    }

    /**
     * Writes one R.java with a nested class per symbol type in name order; each field takes the
     * app's value for that type and name, and symbols missing from the app's R.txt are left out.
     */
    static void writeR(String pkg, Set<String> keys, Map<String, String> app, Path rDir) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String k : keys) {
            String line = app.get(k);
            if (line == null) continue;
            String[] f = line.split(" ", 4);
            // Example: { 0x1, 0x2 } becomes {0x1, 0x2}, a Java array initializer; scalar values
            // are copied as they are.
            String value = f[0].equals("int[]") ? "{" + f[3].replaceAll("[{}]", "").trim() + "}" : f[3];
            types.computeIfAbsent(f[1], t -> new StringBuilder())
                    .append("    public static final ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        sb.append("}\n");
        Path file = rDir.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.toString());
    }

    /**
     * Deletes children before parents by sorting walked paths in reverse, since a path sorts after
     * its own prefix. The walk doesn't follow links, so symlinked sources go as links and their
     * targets stay.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
