/*
 * Drives the main view end to end through its fields and buttons and checks what survives a
 * restart. Each test starts from deleted data files and empty shared state, and restart builds a
 * fresh view over what is on disk, so a value seen after a restart was written by the handler
 * under test. clickForMessage reads and closes the dialogs that refused entries open.
 */
package selvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class SelviZoViewTest {

    @Before
    public void emptyDataFiles() {
        // Relative names, resolved against the working directory.
        for (String name : new String[]{"branch.txt", "banks.txt", "templcc.txt", "lccreport.txt"}) {
            new File(name).delete();
        }
        // The branch object is shared and saveBranch writes into it in place, so a fresh one keeps
        // an earlier test's branch from carrying over.
        GlobalClass.branch_details = new Bank();
        clearMemory();
    }

    /** Empties what the program holds in memory, as a new start does; the files stay. */
    static void clearMemory() {
        GlobalClass.BankList.clear();
        GlobalClass.LCCList.clear();
        GlobalClass.tblBankData.setRowCount(0);
        GlobalClass.tblLCCData.setRowCount(0);
        GlobalClass.tblRealisation.setRowCount(0);
        GlobalClass.tblRecords.setRowCount(0);
    }

    /**
     * Clearing comes first because the view's constructor appends rows to the shared models;
     * without it, rows from before the restart would stay alongside the reloaded ones.
     */
    static SelviZoView restart() {
        clearMemory();
        return new SelviZoView(SelviZoApp.getApplication());
    }

    /**
     * Fills fields from the first one on; fields beyond the values given keep their text.
     */
    static void type(JTextField[] fields, String... values) {
        for (int i = 0; i < values.length; i++) {
            fields[i].setText(values[i]);
        }
    }

    /** Clicks on the event thread and returns the message of the dialog that the click opens. */
    static String clickForMessage(AbstractButton button) throws Exception {
        // The click runs later on the event thread because the message dialog is modal and would
        // block this thread until closed. The loop polls for the dialog up to 100 times, 50 ms
        // apart, about five seconds in all.
        SwingUtilities.invokeLater(button::doClick);
        for (int tries = 0; tries < 100; tries++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    JDialog dialog = (JDialog) window;
                    // The JOptionPane is taken as the first component of the dialog's content
                    // pane.
                    Object message = ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage();
                    SwingUtilities.invokeLater(dialog::dispose);
                    // Waits for the queued dispose and what follows it on the event thread, so the
                    // refused click has finished before the caller types again.
                    SwingUtilities.invokeAndWait(() -> { });
                    return String.valueOf(message);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no message shown");
    }

    static void addBank(SelviZoView view, String name, String shortName) {
        // Eleven values in BANK_LABELS order, with the short name last.
        type(view.txtBank, name, "Anna Nagar", "1 Main Road", "", "Chennai", "600040",
            "044-1", "a@b", "IFSC1", "99", shortName);
        view.btnAddBank.doClick();
    }

    static void addLCC(SelviZoView view, String number, String date, String bank, String amount) {
        // Seven values for txtLCC: payee Payee n, inst date 01.02.2021, the amount, inst number 5
        // plus n and account SB- plus n.
        type(view.txtLCC, number, date, "Payee " + number, "01.02.2021", amount, "5" + number, "SB-" + number);
        // Selected before the click, since addLCC reads the bank from the combo.
        view.cmbBank.setSelectedItem(bank);
        view.btnAddLCC.doClick();
    }

    @Test
    public void startShowsTheBanksAndLCCsOnDisk() throws Exception {
        // Writes the data through GlobalClass and then clears memory, so the only copy the started
        // application can find is on disk.
        Bank bank = new Bank();
        bank.name = "State Bank";
        bank.branch = bank.addr1 = bank.addr2 = bank.addr3 = bank.pincode = "";
        bank.tele = bank.email = bank.ifsc = bank.susacc = "";
        bank.shortname = "SBI";
        GlobalClass.BankList.add(bank);
        GlobalClass.LCCList.add(new LCC(new Object[]{"7", "01.02.2021", "SBI", "Ravi",
            "30.01.2021", "1500", "123456", "SB-1", "Pending", "", ""}));
        GlobalClass.wBanks();
        GlobalClass.wLCC();
        clearMemory();

        SelviZoApp.main(new String[0]);
        // Waits until the events already queued on the event thread have run before the view is
        // inspected.
        SwingUtilities.invokeAndWait(() -> { });

        SelviZoView view = (SelviZoView) SelviZoApp.getApplication().getMainView();
        assertTrue(view.getFrame().isShowing());
        // Column 8 of the banks table is the short name.
        assertEquals("SBI", view.tblBanks.getValueAt(0, 8));
        assertEquals("Ravi", view.tblLCC.getValueAt(0, 3));
        assertEquals("Pending", view.tblRealisation.getValueAt(0, 6));
    }

    @Test
    public void savedBranchIsBackAfterARestart() {
        SelviZoView view = restart();
        type(view.txtBranch, "Indian Bank", "Adyar", "2 Beach Road", "", "Chennai", "600020",
            "044-2", "adyar@ib", "IDIB0001", "SUS-9", "IB");
        view.btnSaveBranch.doClick();

        view = restart();
        assertEquals("Indian Bank", view.txtBranch[0].getText());
        assertEquals("SUS-9", view.txtBranch[9].getText());
        assertEquals("IB", view.txtBranch[10].getText());
    }

    @Test
    public void addedBankIsListedOfferedAndBackAfterARestart() {
        SelviZoView view = restart();
        addBank(view, "HDFC Bank", "HDFC");
        assertEquals("HDFC", view.tblBanks.getValueAt(0, 8));
        assertEquals("HDFC", view.cmbBank.getItemAt(0));

        view = restart();
        assertEquals(1, view.tblBanks.getRowCount());
        assertEquals("HDFC Bank", view.tblBanks.getValueAt(0, 0));
        assertEquals("HDFC", view.cmbBank.getItemAt(0));
    }

    @Test
    public void lccWithABadDateOrAmountIsRefusedAndAGoodOneKept() throws Exception {
        SelviZoView view = restart();
        addBank(view, "HDFC Bank", "HDFC");
        addLCC(view, "1", "03.03.2021", "HDFC", "2500");
        // A date with dashes, refused before anything is stored.
        type(view.txtLCC, "2", "3-3-2021", "Payee", "01.02.2021", "100", "52", "SB");
        assertEquals("Invalid date. Format dd.mm.yyyy", clickForMessage(view.btnAddLCC));
        view.txtLCC[1].setText("03.03.2021");
        // The date is now valid, but the amount is not a number.
        view.txtLCC[4].setText("ten");
        assertTrue(clickForMessage(view.btnAddLCC).startsWith("Not a number"));
        // Neither refused entry reached the list.
        assertEquals(1, GlobalClass.LCCList.size());

        view = restart();
        assertEquals(1, view.tblLCC.getRowCount());
        assertEquals("Payee 1", view.tblLCC.getValueAt(0, 3));
        assertEquals("Pending", view.tblRealisation.getValueAt(0, 6));
    }

    @Test
    public void coveringLettersListEachBanksLCCsUnderTheBranch() {
        SelviZoView view = restart();
        type(view.txtBranch, "Indian Bank", "Adyar", "", "", "", "", "", "", "IDIB0001", "SUS-9", "IB");
        view.btnSaveBranch.doClick();
        addBank(view, "HDFC Bank", "HDFC");
        addBank(view, "ICICI Bank", "ICICI");
        addBank(view, "Axis Bank", "AXIS");
        addBank(view, "HDF Bank", "HDF");
        addLCC(view, "1", "03.03.2021", "HDFC", "2500");
        addLCC(view, "2", "03.03.2021", "ICICI", "100");
        addLCC(view, "3", "03.03.2021", "HDFC", "500");
        view.btnGenerate.doClick();

        // Letters are separated by form feeds. Only HDFC and ICICI have LCCs, so four banks give
        // two letters, and HDF gets none even though its short code begins HDFC.
        String[] letters = view.txtLetter.getText().split("\f");
        assertEquals(2, letters.length);
        // In the letter heading, the bank's name padded with 34 spaces sits beside the branch's
        // name.
        assertTrue(letters[0].contains("|HDFC Bank" + " ".repeat(34) + "|Indian Bank"));
        assertTrue(letters[0].contains("|1    |51     | 2500          | Payee 1"));
        assertTrue(letters[0].contains("|3    |53     | 500           | Payee 3"));
        // 2500 plus 500 for the two HDFC LCCs.
        assertTrue(letters[0].contains("Total Amount :- 3000.0"));
        assertTrue(letters[1].contains("|ICICI Bank"));
        assertTrue(letters[1].contains("Total Amount :- 100.0"));
    }

    @Test
    public void finaliseMovesRealisedAndDishonoredLCCsToTheRecords() {
        SelviZoView view = restart();
        addBank(view, "HDFC Bank", "HDFC");
        addLCC(view, "1", "03.03.2021", "HDFC", "2500");
        addLCC(view, "2", "03.03.2021", "HDFC", "100");
        addLCC(view, "3", "04.03.2021", "HDFC", "500");
        // Set on the table as the combo editor would, with the status in column 6 and the remarks
        // in column 7.
        view.tblRealisation.setValueAt("Realised", 0, 6);
        view.tblRealisation.setValueAt("Dishonored", 1, 6);
        view.tblRealisation.setValueAt("Refer to drawer", 1, 7);
        view.btnFinalise.doClick();
        assertEquals(1, view.tblLCC.getRowCount());
        // Only LCC 3 was still pending.
        assertEquals("3", view.tblRealisation.getValueAt(0, 0));

        view = restart();
        assertEquals(1, view.tblLCC.getRowCount());
        assertEquals("3", view.tblRealisation.getValueAt(0, 0));
        GlobalClass.findAll();
        // Both finished LCCs came back from the report file with the status and remarks set in the
        // table.
        assertEquals(2, GlobalClass.LCCSearchList.size());
        assertEquals("Realised", GlobalClass.LCCSearchList.get(0).lccstatus);
        assertEquals("Refer to drawer", GlobalClass.LCCSearchList.get(1).remarks);
    }

    static int search(SelviZoView view, String field, String test, String value1, String value2) {
        view.cmbField.setSelectedItem(field);
        view.cmbTest.setSelectedItem(test);
        view.txtValue1.setText(value1);
        view.txtValue2.setText(value2);
        view.btnSearch.doClick();
        return view.tblRecords.getRowCount();
    }

    @Test
    public void recordsAreFoundByEachKindOfFieldAndBadValuesRefused() throws Exception {
        // Built and written straight to the report without going through finalise, so the search
        // reads exactly these two.
        GlobalClass.LCCList.add(new LCC(new Object[]{"1", "03.03.2021", "HDFC", "Kumar", "01.03.2021",
            "2500", "51", "SB-1", "Realised", "", ""}));
        GlobalClass.LCCList.add(new LCC(new Object[]{"2", "04.03.2021", "ICICI", "Meena", "02.03.2021",
            "100", "52", "SB-2", "Dishonored", "Refer to drawer", ""}));
        GlobalClass.wLCCReport();
        SelviZoView view = restart();

        // Each search shows only its own matches, which the row counts check.
        assertEquals(1, search(view, "LCC#", "=", "2", ""));
        assertEquals("Meena", view.tblRecords.getValueAt(0, 3));
        assertEquals(1, search(view, "LCC Date", "=", "03.03.2021", ""));
        assertEquals("1", view.tblRecords.getValueAt(0, 0));
        // Between 50 and 3000 takes both amounts, 2500 and 100.
        assertEquals(2, search(view, "Inst Amount", "between", "50", "3000"));
        // Kum finds Kumar, so the payee search matches part of a name.
        assertEquals(1, search(view, "Payee", "=", "Kum", ""));
        assertEquals("Realised", view.tblRecords.getValueAt(0, 8));

        // The test stays = from the last search; only the field and the value change.
        view.txtValue1.setText("3-3-2021");
        view.cmbField.setSelectedItem("Inst Date");
        // A bad inst date is refused with this GlobalError text.
        assertEquals("dateerror", clickForMessage(view.btnSearch));
        view.txtValue1.setText("many");
        // The inst number is parsed as an integer, so many is refused.
        view.cmbField.setSelectedItem("Inst Number");
        assertTrue(clickForMessage(view.btnSearch).startsWith("Not a number"));
    }
}
