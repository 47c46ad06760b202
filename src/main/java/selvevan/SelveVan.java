package selvevan;

/**
 * Marks the selvevan package: SetPref keeps its preferences in the node of this class's package.
 */
public class SelveVan {
}
