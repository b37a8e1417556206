// Build step run by the pom in generate-sources (no Android Gradle plugin here):
// unpacks the AARs Maven resolved, puts their classes on the class path (target/classes),
// runs Debian's aapt v1 over the app's and the libraries' resources, writes the app's R,
// each library's R and Robolectric's test_config.properties.
// Usage: java build/AndroidPrep.java key=value ...
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * main runs its steps in a fixed order: unpack the AARs, copy their jar classes, run aapt, update
 * the app's R, compile the library Rs, then write the test config. writeLibraryRs reads the R.txt
 * that aapt writes, so aapt must run before it.
 */
public class AndroidPrep {
    /**
     * Holds every key=value pair from the command line. main fills it first, and the helpers read
     * it too: fixResources reads maxResApi and writeLibraryRs reads skipRPackages.
     */
    static Map<String, String> arg = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // Splits at the first '=', so a value may itself contain '=': "apk=out/a=b.apk" gives
            // key apk and value out/a=b.apk. An argument with no '=' gives -1 here, and substring
            // throws.
            int i = a.indexOf('=');
            arg.put(a.substring(0, i), a.substring(i + 1));
        }
        // The keys work, classesOut and gen must be present, because their paths are used without
        // a default.
        Path work = Paths.get(arg.get("work"));
        Path classesOut = Paths.get(arg.get("classesOut"));
        Path gen = Paths.get(arg.get("gen"));
        Files.createDirectories(work);
        Files.createDirectories(classesOut);
        Files.createDirectories(gen);

        // Sorting by file name, then by full path, makes the order independent of the list file,
        // and a path listed twice is kept once. This order carries through to the aapt -S
        // arguments and to writeLibraryRs, where the first AAR with a given package wins.
        Set<Path> aars = new TreeSet<>(Comparator.comparing((Path p) -> p.getFileName().toString()).thenComparing(Path::toString));
        // Entries are separated by the platform path separator. Blank pieces, such as one left by
        // a trailing separator, are skipped.
        for (String p : Files.readString(Paths.get(arg.get("aarList"))).trim().split(File.pathSeparator)) {
            if (!p.isBlank()) aars.add(Paths.get(p.trim()));
        }

        List<Path> unpacked = new ArrayList<>();
        // unpack returns the directory even when it reuses an earlier unpack, so the list always
        // has one entry per AAR.
        for (Path aar : aars) unpacked.add(unpack(aar, work));
        explodeJars(unpacked, classesOut, work);

        // aapt over the app's res first (it wins on overlays), then each library's res
        Path assets = Paths.get(arg.getOrDefault("assets", "src/main/assets"));
        // With no assets directory, an empty sibling of gen is created, so that both -A and
        // android_merged_assets point at a directory that exists.
        if (!Files.isDirectory(assets)) {
            assets = gen.resolveSibling("empty-assets");
            Files.createDirectories(assets);
        }
        // aapt writes its R.txt into this directory through --output-text-symbols, and
        // writeLibraryRs later reads symbols/R.txt.
        Path symbols = gen.resolveSibling("r-symbols");
        Files.createDirectories(symbols);
        // The -m flag makes aapt write R.java under package directories inside gen, which the
        // rPath lookup below depends on.
        List<String> cmd = new ArrayList<>(List.of(arg.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "-M", arg.get("manifest"), "-I", arg.get("framework"), "-S", arg.get("res")));
        for (Path u : unpacked) {
            Path res = u.resolve("res");
            // A library's res is passed only if it holds at least one regular file. A tree that is
            // empty or only directories, for example after fixResources deleted every
            // API-qualified folder, is left out.
            if (Files.isDirectory(res) && hasFiles(res)) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
        }
        cmd.addAll(List.of("-A", assets.toString(), "-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "-F", arg.get("apk")));
        // Writes the exact command next to gen, so it can be inspected or run again by hand.
        Files.writeString(gen.resolveSibling("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // inheritIO sends aapt's output to the build log. Any nonzero exit stops the build here,
        // before any R is written.
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // the app's R: copied into the source root only when it changed, so javac recompiles exactly then
        String appPackage = manifestPackage(Paths.get(arg.get("manifest")));
        // manifestPackage returns null when the manifest has no package attribute, and replace
        // would then throw, so the app manifest must declare one. A package a.b.c gives
        // a/b/c/R.java.
        String rPath = appPackage.replace('.', '/') + "/R.java";
        Path appR = Paths.get(arg.get("appR")).resolve(rPath);
        String rSrc = Files.readString(gen.resolve(rPath));
        // Comparing contents rather than always writing keeps the file's timestamp unchanged when
        // nothing changed.
        if (!Files.exists(appR) || !Files.readString(appR).equals(rSrc)) {
            Files.createDirectories(appR.getParent());
            Files.writeString(appR, rSrc);
        }

        writeLibraryRs(unpacked, symbols.resolve("R.txt"), appPackage, classesOut, work);

        Path testConfig = Paths.get(arg.get("testConfig"));
        Files.createDirectories(testConfig.getParent());
        // Absolute paths let the tests read these properties from any working directory.
        Files.writeString(testConfig,
                "android_merged_manifest=" + Paths.get(arg.get("manifest")).toAbsolutePath() + "\n"
                        + "android_resource_apk=" + Paths.get(arg.get("apk")).toAbsolutePath() + "\n"
                        + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
                        + "android_custom_package=" + appPackage + "\n");
    }

    /**
     * The walk includes dir itself, and anyMatch stops at the first regular file it finds.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * Takes the first package="..." in the raw text, without parsing the XML. A null result makes
     * writeLibraryRs skip that library.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- unpacking and resource fix-ups (aapt2-era library resources -> aapt v1) ----

    static Path unpack(Path aar, Path work) throws IOException {
        // the group's last part keeps apart artifacts of one name (androidx.core:core, com.google.android.play:core)
        String name = aar.getParent().getParent().getParent().getFileName() + "."
                + aar.getFileName().toString().replaceAll("\\.aar$", "");
        // For a repository path such as x/y/lib/2.0/lib-2.0.aar, the three getParent calls reach
        // y, so the name becomes y.lib-2.0.
        Path dir = work.resolve(name);
        Path stamp = work.resolve(name + ".stamp");
        // Reuses the directory when the stamp is at least as new as the AAR. The stamp is written
        // last, so an interrupted unpack leaves no stamp and is redone on the next run.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) {
            return dir;
        }
        // Removes the previous unpack so files that a newer AAR no longer contains do not linger.
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Skips any entry whose normalized path leaves dir, such as ../x.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Copies the current entry only; the stream ends at that entry's end.
                    Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Path res = dir.resolve("res");
        // Fix-ups edit the files in place and run only on a fresh unpack, since a reused directory
        // already holds the edited files.
        if (Files.isDirectory(res)) fixResources(res);
        Files.writeString(stamp, "");
        return dir;
    }

    static void fixResources(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.filter(Files::isDirectory).collect(Collectors.toList());
        }
        // Matches -v<digits> followed by '-' or the end of the name. With the default limit,
        // values-v31 is deleted and drawable-v21 is kept. Deleting before the walk keeps those
        // files out of the edits.
        Pattern api = Pattern.compile("-v(\\d+)(-|$)");
        for (Path d : dirs) {
            Matcher m = api.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) > Integer.parseInt(arg.getOrDefault("maxResApi", "29"))) {
                deleteTree(d);
            }
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // The value is the element's text, which cannot contain '<'. Trailing whitespace is
        // consumed, so removing the element leaves no blank line.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        for (Path f : files) {
            String s = Files.readString(f), o = s;
            // Any directory whose name starts with values counts, such as values, values-land or
            // values-v21.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Both the self-closing form and the empty-pair form of <id> become an id item.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // (?s) lets a comment span lines, and the lazy .*? ends each match at the first
                // -->.
                s = s.replaceAll("(?s)<!--.*?-->", "");
                s = dropAndroidAttrFormats(s);
                // Matches a dimen whose text is a bare number or ends in % or %p. For example,
                // <dimen name="w">50%p</dimen> becomes a fraction item with the text 50%p.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // Removes the self-closing attr together with the whitespace before it.
                s = s.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
                // The definitions are dropped only after the first pass has already collected
                // their values.
                s = macro.matcher(s).replaceAll("");
            } else {
                // @id/x becomes @+id/x, so aapt declares the id even when no values file does.
                s = s.replace("=\"@id/", "=\"@+id/");
                if (s.contains("android:lStar=")) {
                    s = s.replace("android:lStar=", "app:lStar=");
                    // The app prefix is declared next to the android namespace, and only when the
                    // file lacks it. replaceFirst touches only the first declaration.
                    if (!s.contains("xmlns:app=")) {
                        s = s.replaceFirst("xmlns:android=\"http://schemas.android.com/apk/res/android\"",
                                "xmlns:android=\"http://schemas.android.com/apk/res/android\" xmlns:app=\"http://schemas.android.com/apk/res-auto\"");
                    }
                }
            }
            // A reference is replaced only when a quote or '<' follows it, so @macro/a inside
            // @macro/ab is left alone.
            for (Map.Entry<String, String> e : macros.entrySet()) {
                s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            }
            // Writing only changed files keeps the timestamps of untouched ones.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    // inside <declare-styleable>, framework attributes may not carry a format for aapt v1
    static String dropAndroidAttrFormats(String s) {
        // The lazy match takes each declare-styleable up to its own closing tag. The format is
        // removed from android: attrs whether it comes after or before the name. For example,
        // <attr name="android:text" format="string"/> becomes <attr name="android:text"/>.
        Matcher m = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            // quoteReplacement makes any $ or \ in the block literal. appendReplacement and
            // appendTail keep the text between blocks unchanged.
            m.appendReplacement(sb, Matcher.quoteReplacement(block));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- library classes into target/classes ----

    static void explodeJars(List<Path> unpacked, Path classesOut, Path work) throws IOException {
        // Collects each library's classes.jar, then its libs jars in sorted order, following the
        // unpack order.
        List<Path> jars = new ArrayList<>();
        for (Path u : unpacked) {
            if (Files.exists(u.resolve("classes.jar"))) jars.add(u.resolve("classes.jar"));
            Path libs = u.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
        }
        // The key lists each jar's path and modification time. The copy is skipped only when the
        // key is unchanged and the first recorded entry still exists, which catches a classesOut
        // that was emptied since the last run.
        StringBuilder key = new StringBuilder();
        for (Path j : jars) key.append(j).append(' ').append(Files.getLastModifiedTime(j).toMillis()).append('\n');
        Path record = work.resolve("exploded.txt");
        Path recordKey = work.resolve("exploded.key");
        if (Files.exists(record) && Files.exists(recordKey) && Files.readString(recordKey).equals(key.toString())
                && Files.exists(classesOut.resolve(Files.readAllLines(record).stream().findFirst().orElse("none")))) {
            return;
        }
        if (Files.exists(record)) {
            // Deletes what the previous run copied, so classes from a library that was removed do
            // not remain.
            for (String e : Files.readAllLines(record)) Files.deleteIfExists(classesOut.resolve(e));
        }
        List<String> entries = new ArrayList<>();
        for (Path j : jars) {
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(j))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String n = e.getName();
                    // Skips directories, module-info.class, and META-INF except .kotlin_module
                    // files.
                    if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module"))
                            || n.equals("module-info.class")) continue;
                    Path out = classesOut.resolve(n).normalize();
                    if (!out.startsWith(classesOut)) continue;
                    Files.createDirectories(out.getParent());
                    // When two jars contain the same entry, the later jar in the list overwrites
                    // the earlier copy.
                    Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                    entries.add(n);
                }
            }
        }
        Files.write(record, entries);
        // The key is written after the record, so a run that fails before this point leaves a key
        // mismatch and the copy is repeated.
        Files.writeString(recordKey, key.toString());
    }

    // ---- each library's own R, with the ids aapt gave the app ----

    static void writeLibraryRs(List<Path> unpacked, Path appSymbols, String appPackage, Path classesOut, Path work)
            throws IOException {
        // Each R.txt line has four fields: type, class, name and value, as in "int id backImg
        // <value>". The limit of 4 keeps an int[] value with spaces whole. The map key is "class
        // name", such as "id backImg".
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
        }
        // Packages are colon-separated. The empty default adds only "". The app package is skipped
        // because aapt already wrote its R.
        Set<String> skip = new HashSet<>(Arrays.asList(arg.getOrDefault("skipRPackages", "").split(":")));
        skip.add(appPackage);
        Path src = work.resolve("lib-r-src");
        // Cleared on every run, so R sources of libraries that were removed are not compiled.
        deleteTree(src);
        List<File> sources = new ArrayList<>();
        Set<String> done = new HashSet<>();
        for (Path u : unpacked) {
            Path rtxt = u.resolve("R.txt");
            Path manifest = u.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            String pkg = manifestPackage(manifest);
            // done.add fails for a second AAR with the same package, so the first one in sorted
            // order wins.
            if (pkg == null || skip.contains(pkg) || !done.add(pkg)) continue;
            // A TreeMap writes the nested classes in type-name order, so the output is stable.
            Map<String, StringBuilder> types = new TreeMap<>();
            boolean hasLStar = values.containsKey("int ColorStateListItem_lStar") || values.containsKey("styleable ColorStateListItem_lStar");
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 3) continue;
                String key = p[1] + " " + p[2];
                String v = values.get(key);
                // fixResources rewrote android:lStar as app:lStar, so the library's android_lStar
                // index takes the app's ColorStateListItem_lStar value.
                if (v == null && p[1].equals("styleable") && p[2].equals("ColorStateListItem_android_lStar") && hasLStar) {
                    v = values.get("styleable ColorStateListItem_lStar");
                }
                // A name the app's symbols lack gets 0, or an empty array for int[], so the class
                // still compiles.
                if (v == null) v = p[0].equals("int[]") ? "{ }" : "0";
                StringBuilder sb = types.computeIfAbsent(p[1], t -> new StringBuilder());
                // Each line becomes a non-final field. For example, "int id backImg <value>"
                // becomes "public static int backImg = <value>;".
                sb.append("    public static ").append(p[0].equals("int[]") ? "int[] " : "int ").append(p[2])
                        .append(" = ").append(p[0].equals("int[]") ? "new int[] " : "").append(v).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue())
                        .append("  }\n");
            }
            java.append("}\n");
            Path f = src.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, java.toString());
            sources.add(f.toFile());
        }
        // Without any library R source, javac is not started.
        if (sources.isEmpty()) return;
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // Compiles into classesOut, next to the exploded library classes, at the Java 8 level.
            List<String> opts = List.of("-d", classesOut.toString(), "-nowarn", "--release", "8", "-Xlint:-options");
            if (!javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromFiles(sources)).call()) {
                throw new IllegalStateException("library R classes did not compile");
            }
        }
    }

    /**
     * Reverse path order deletes children before their parents. A missing path does nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
