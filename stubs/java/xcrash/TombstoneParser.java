// Stand-in for xCrash (the app's patched fork): reads the tombstone text JavaCrashHandler writes.
package xcrash;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TombstoneParser {

    private static final Pattern LINE = Pattern.compile("^([^:']+): '(.*)'$");

    private TombstoneParser() {
    }

    public static Map<String, String> parse(File file) throws IOException {
        return parse(file.getAbsolutePath(), null);
    }

    /**
     * Parses the file at logPath when it is given, otherwise the emergency text.
     */
    public static Map<String, String> parse(String logPath, String emergency) throws IOException {
        String text = logPath != null
                ? new String(Files.readAllBytes(new File(logPath).toPath()), StandardCharsets.UTF_8)
                : (emergency == null ? "" : emergency);
        Map<String, String> map = new HashMap<>();
        String section = null;
        StringBuilder body = new StringBuilder();
        for (String line : text.split("\n", -1)) {
            if (section != null) {
                if (line.isEmpty()) {
                    map.put(section, body.toString());
                    section = null;
                    body.setLength(0);
                } else {
                    if (body.length() > 0) {
                        body.append('\n');
                    }
                    body.append(line);
                }
                continue;
            }
            Matcher m = LINE.matcher(line);
            if (m.matches()) {
                map.put(m.group(1).trim(), m.group(2));
            } else if (line.endsWith(":") && line.length() > 1) {
                section = line.substring(0, line.length() - 1).trim();
            }
        }
        if (section != null) {
            map.put(section, body.toString());
        }
        return map;
    }
}
