/*
 * Before each test, points SetEnv.INIDIR at a fresh temporary folder, then resets SetPref and puts
 * a title and an author. The tests check that Write saves the preferences as XML entry lines and
 * that Read restores the saved values over later changes. They also check that Read without a file
 * prints a message and leaves the values as they were.
 */
package selvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jehep.ui.SetEnv;

public class SetPrefTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void init() {
		SetEnv.INIDIR = folder.getRoot().getPath();
		SetPref.init();
		SetPref.prefs.put(SetPref.keyjTitle, "Saved title");
		SetPref.prefs.put(SetPref.keyjAuthor, "A. Author");
	}

	@Test
	public void writeSavesTheNodeAndReadBringsItBack() throws Exception {
		SetPref.Write();
		String text = new String(Files.readAllBytes(Paths.get(SetPref.FileName)), StandardCharsets.UTF_8);
		assertTrue(text, text.contains("<entry key=\"title\" value=\"Saved title\"/>\n"));
		assertTrue(text, text.contains("<entry key=\"authors\" value=\"A. Author\"/>\n"));
		assertTrue(text, text.contains("<entry key=\"time\" value=\""));
		// Removing every "/>\n" must leave no "/>", so each self-closing tag ends its own line.
		assertFalse(text, text.replace("/>\n", "").contains("/>"));

		SetPref.prefs.put(SetPref.keyjTitle, "Changed title");
		SetPref.Read();
		assertEquals("Saved title", SetPref.prefs.get(SetPref.keyjTitle, ""));
	}

	@Test
	public void readWithoutAFileKeepsThePreferences() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Standard output is swapped to catch Read's message and is restored in finally, even if
		// Read throws.
		System.setOut(new PrintStream(out, true));
		try {
			SetPref.Read();
		} finally {
			System.setOut(stdout);
		}
		assertEquals("Preferences set to zero", out.toString().trim());
		assertEquals("Saved title", SetPref.prefs.get(SetPref.keyjTitle, ""));
	}
}
