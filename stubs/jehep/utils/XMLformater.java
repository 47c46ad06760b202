package jehep.utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the XML formatting helper of the jehep editor that selvevan plugs into, which no
 * registry serves: rewrites a file with every occurrence of a string replaced.
 */
public class XMLformater {

    public static void format(String file, String find, String replace) {
        Path path = Paths.get(file);
        try {
            String text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
            Files.write(path, text.replace(find, replace).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.out.println("Error in formatting " + file + ": " + e.getMessage());
        }
    }
}
