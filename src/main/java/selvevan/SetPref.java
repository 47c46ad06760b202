/*
 * Keeps one user preference node in step with an XML file in the program's ini directory. init
 * sets the file path, binds the node and stamps it with the current date. Read imports the file
 * into the preference tree, and Write exports the node back to the file and reformats the XML. All
 * of this state is static, so every caller shares the one node and path. Failures print a message
 * to standard output instead of throwing.
 */
package selvevan;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.prefs.BackingStoreException;
import java.util.prefs.InvalidPreferencesFormatException;
import java.util.prefs.Preferences;

import jehep.ui.SetEnv;
import jehep.utils.XMLformater;

public class SetPref {

	public static Preferences prefs;
	
	
	public static void init(){
		shortName="user-comment.xml";
		FileName=SetEnv.INIDIR+File.separator+"selvevan.pref";
		// Read and Write use prefs and FileName, so init must run first. The node is keyed by the
		// package of SelveVan, so other classes in that package share it.
		prefs=Preferences.userNodeForPackage(SelveVan.class);
	    Date date = new Date(); //get system date 
	    Format formatter = new SimpleDateFormat("dd-MMM-yy");
	    // The value has a two-digit day, the month abbreviated in the default locale and a
	    // two-digit year, and it replaces any earlier time value on each init.
	    prefs.put(keyTime, formatter.format(date)); 
	}
	
	public static void Read(){
		
		File f = new File(FileName) ;
		// A file of zero or one byte counts as absent, so nothing is imported.
		if (f.exists()&&(f.length()>1)){
			InputStream is = null;
			try { is = new BufferedInputStream(new FileInputStream(f)); } 
			catch (FileNotFoundException e1) {System.out.println("File not found!"); return;}
			// Try-with-resources closes the stream even when the import fails.
			try (InputStream in = is) {
				Preferences.importPreferences(in);
				String textjGroup= prefs.get(keyjGroup,"");
				textjGroup=textjGroup.trim();
			}catch (InvalidPreferencesFormatException f_e) {System.out.println("Invalid preferences format!");}
			catch (IOException im_e) {System.out.println("Error in importing preferences!");}
		}else System.out.println("Preferences set to zero");
	}

	public static void Write(){
		// Opening the stream truncates the old file, and on an error the method returns before the
		// formatting step.
		try (FileOutputStream out = new FileOutputStream(FileName)) {
			prefs.exportNode(out);}
		catch (IOException | BackingStoreException e){System.out.println("Error in exporting preferences!"); return;}

		// put each closed element on its own line
		XMLformater.format(FileName, "/>", "/>\n");
	}
	
	public static String shortName;

	/**
	 * Values are stored under these key names, so renaming one leaves values saved under the old
	 * name unread.
	 */
	public static final String keyjGroup="group";
	public static final String keyjTitle="title";
	public static final String keyjShortDescription="short-description";
	public static final String keyjAuthor="authors";
	public static final String keyjContact="contact";
	public static final String keyjLastModified="last-modified";
	public static final String keyjDescription="description";
	public static final String keyProject="project";
	public static final String keyTime="time";

	public static String FileName;
	
}
