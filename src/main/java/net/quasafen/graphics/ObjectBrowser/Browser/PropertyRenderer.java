/*
 * Chooses by value type: pairs go to a DoublePairCellRenderer, int and double values are unwrapped
 * to their numbers, and anything else, such as a string value or a plain string, goes to the
 * default renderer unchanged.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the value column of the property table: int, double and string
 * values as plain text, pairs through DoublePairCellRenderer.
 */
public class PropertyRenderer extends DefaultTableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        if (value instanceof DoublePairPropertyValue)
            return m_pair_renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // The default renderer shows an unwrapped number through its toString, so 3 shows as "3"
        // and 0.511 as "0.511".
        if (value instanceof IntPropertyValue)
            value = ((IntPropertyValue)value).getValue();
        else if (value instanceof DoublePropertyValue)
            value = ((DoublePropertyValue)value).getValue();
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    private CellRenderer m_pair_renderer = new DoublePairCellRenderer();
}
