package selvevan;

/**
 * Saves preferences to selvevan.pref in the ini folder, changes one and reads the saved ones back.
 */
public class SetPrefExample {

	public static void main(String[] args) {
		SetPref.init();
		SetPref.prefs.put(SetPref.keyjTitle, "Saved title");
		SetPref.prefs.put(SetPref.keyjAuthor, "A. Author");
		SetPref.Write();
		System.out.println("Saved to " + SetPref.FileName);
		SetPref.prefs.put(SetPref.keyjTitle, "Changed title");
		// The title was changed after Write, so the printed value shows what Read brings back from
		// the saved file.
		SetPref.Read();
		System.out.println("Title read back: " + SetPref.prefs.get(SetPref.keyjTitle, ""));
	}
}
