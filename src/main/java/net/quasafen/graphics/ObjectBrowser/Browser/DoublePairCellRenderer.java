/*
 * Renders a DoublePairPropertyValue table cell as text, keeping the default renderer's look.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class DoublePairCellRenderer extends DefaultTableCellRenderer implements CellRenderer
 {

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
    {
        DoublePairPropertyValue property = (DoublePairPropertyValue) value;

        // The superclass call sets colours and focus first; setValue then replaces the text, so
        // 1.5 and 2.0 show as (1.5, 2.0).
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        setValue("(" + property.getFirstValue() + ", " + property.getSecondValue() + ")");

        return this;
    }
}
