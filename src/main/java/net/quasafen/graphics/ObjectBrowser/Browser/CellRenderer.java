package net.quasafen.graphics.ObjectBrowser.Browser;

import javax.swing.table.TableCellRenderer;

/**
 * A renderer of one kind of property value.
 */
interface CellRenderer extends TableCellRenderer
{
}
