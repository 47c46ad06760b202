package jehep.ui;

/**
 * Stand-in for the settings class of the jehep editor that selvevan plugs into, which no registry
 * serves: only the folder that holds the editor's ini files.
 */
public class SetEnv {

    /** Folder of the ini files: the user's home folder unless a caller points it elsewhere. */
    public static String INIDIR = System.getProperty("user.home");
}
