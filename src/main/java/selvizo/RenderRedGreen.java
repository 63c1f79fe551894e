/*
 * Draws table cells right-aligned, with the text "Realised" in blue and any other non-null value
 * in dark green.
 */
package selvizo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

final class RenderRedGreen extends DefaultTableCellRenderer { 

    /** Constructor */
    RenderRedGreen() {
        setHorizontalAlignment(JLabel.RIGHT); 
    }

    /** Overridden. */
    @Override public Component getTableCellRendererComponent(
            JTable aTable, Object aValue, boolean aIsSelected, 
            boolean aHasFocus, int aRow, int aColumn
    ) {
        // An empty cell is drawn blank by super, not left with the previous cell's text.
        if (aValue==null) {
            // Selection and focus are passed as false here and below, so cells never show the
            // selection highlight.
            return super.getTableCellRendererComponent(aTable, aValue, false, false, aRow, aColumn);
        }
        Component cell = super.getTableCellRendererComponent(
                aTable, aValue, false, false, aRow, aColumn
        );
        // The cast assumes String cell values; other types throw ClassCastException.
        String value = (String) aValue;
        // The pattern has no special characters, so this matches only the exact whole string.
        if (value.matches("Realised")) {
            cell.setForeground(Color.blue);
        }
        else {
            cell.setForeground(fDarkGreen);
        }
        // This returns the same component that super configured.
        return this;
    }

    /** Colors. */
    private Color fDarkGreen  = Color.green.darker();
}
