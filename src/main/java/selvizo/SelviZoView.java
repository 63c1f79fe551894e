/*
 * Builds the main window and wires each button to a handler that changes the shared lists and
 * table models in GlobalClass and writes them back to disk. The constructor loads the branch,
 * banks and pending LCCs, then copies them into the table models that the JTable fields already
 * wrap, so row i of the LCC and realisation tables stands for LCCList entry i. addLCC and finalise
 * keep that alignment when they add or remove entries. A parse failure while adding or searching
 * is shown in a dialog by refuse, and nothing is stored.
 */
package selvizo;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The application's main frame: loads the branch, the banks and the pending LCCs from disk and
 * shows them in one tab per job.
 */
public class SelviZoView extends FrameView {

    public SelviZoView(SingleFrameApplication app) {
        super(app);

        // The field initialisers have already run after super(app), so the text fields, tables and
        // buttons used below exist. Rows are appended to the shared models without clearing them,
        // so the models must be empty when a view is built, as the tests' restart ensures.
        GlobalClass.updateBranch();
        GlobalClass.updateBanks();
        GlobalClass.updateLCC();
        for (int i = 0; i < GlobalClass.BankList.size(); i++) {
            GlobalClass.tblBankData.addRow(GlobalClass.BankList.get(i).getTableData());
        }
        // Each LCC gets a row in both tables at the same index, which finalise relies on when it
        // reads the realisation rows back by position.
        for (int i = 0; i < GlobalClass.LCCList.size(); i++) {
            GlobalClass.tblLCCData.addRow(GlobalClass.LCCList.get(i).getTableData());
            GlobalClass.tblRealisation.addRow(GlobalClass.LCCList.get(i).getRTableData());
        }
        Bank branch = GlobalClass.branch_details;
        // Values in BANK_LABELS order, matching readBank, so txtBranch[i] shows the field that
        // saveBranch later writes back from it.
        String[] branchValues = {branch.name, branch.branch, branch.addr1, branch.addr2, branch.addr3,
            branch.pincode, branch.tele, branch.email, branch.ifsc, branch.susacc, branch.shortname};
        for (int i = 0; i < branchValues.length; i++) {
            txtBranch[i].setText(branchValues[i]);
        }
        // The drop-down offers the banks' short codes, and the chosen one becomes the drawee bank
        // of a new LCC.
        cmbBank.setModel(new DefaultComboBoxModel<>(GlobalClass.getShortCode()));
        // The generated letters are laid out in space-padded columns, which line up only in a
        // fixed-width font.
        txtLetter.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        // Column 6 holds the status; editing it in the table offers only the three values finalise
        // looks for, where Realised and Dishonored move an LCC out.
        tblRealisation.getColumnModel().getColumn(6).setCellRenderer(new RenderRedGreen());
        tblRealisation.getColumnModel().getColumn(6).setCellEditor(
            new DefaultCellEditor(new JComboBox<>(new String[]{"Pending", "Realised", "Dishonored"})));
        // Column 8 of the records table is the status as well, as the search tests read it.
        tblRecords.getColumnModel().getColumn(8).setCellRenderer(new RenderRedGreen());

        btnSaveBranch.addActionListener(e -> saveBranch());
        btnAddBank.addActionListener(e -> addBank());
        btnAddLCC.addActionListener(e -> addLCC());
        btnGenerate.addActionListener(e -> txtLetter.setText(GlobalClass.genReport()));
        btnFinalise.addActionListener(e -> finalise());
        btnSearch.addActionListener(e -> search());

        JPanel pnlBranch = new JPanel(new BorderLayout());
        pnlBranch.add(form(BANK_LABELS, txtBranch, btnSaveBranch), BorderLayout.NORTH);
        tabs.addTab("Branch", pnlBranch);
        tabs.addTab("Banks", tab(form(BANK_LABELS, txtBank, btnAddBank), tblBanks));
        // The components line up with LCC_LABELS, with the bank drop-down in third place for
        // Drawee Bank and the seven text fields filling the other slots in order.
        tabs.addTab("LCC", tab(form(LCC_LABELS, new JComponent[]{txtLCC[0], txtLCC[1], cmbBank,
            txtLCC[2], txtLCC[3], txtLCC[4], txtLCC[5], txtLCC[6]}, btnAddLCC), tblLCC));
        tabs.addTab("Covering Letter", tab(btnGenerate, txtLetter));
        tabs.addTab("Realisation", tab(btnFinalise, tblRealisation));
        // The second value box is read only when the test is between.
        tabs.addTab("Records", tab(form(new String[]{"Field", "Test", "Value", "Second Value"},
            new JComponent[]{cmbField, cmbTest, txtValue1, txtValue2}, btnSearch), tblRecords));
        getFrame().setTitle("SelviZo");
        setComponent(tabs);
    }

    /**
     * Writes the form into the shared branch object in place, so every holder of branch_details
     * sees the change, then persists it with wBranch.
     */
    private void saveBranch() {
        readBank(txtBranch, GlobalClass.branch_details);
        GlobalClass.wBranch();
    }

    private void addBank() {
        Bank bank = readBank(txtBank, new Bank());
        GlobalClass.BankList.add(bank);
        GlobalClass.tblBankData.addRow(bank.getTableData());
        GlobalClass.wBanks();
        // Rebuilt so the new short code is offered for LCCs straight away.
        cmbBank.setModel(new DefaultComboBoxModel<>(GlobalClass.getShortCode()));
    }

    private void addLCC() {
        // Array order is LCC#, LCC date, drawee bank, payee, inst date, amount, inst number and
        // payee's account, then status Pending and two empty trailing values; the tests build LCCs
        // in the same layout.
        LCC lcc = new LCC(new Object[]{txtLCC[0].getText(), txtLCC[1].getText(), cmbBank.getSelectedItem(),
            txtLCC[2].getText(), txtLCC[3].getText(), txtLCC[4].getText(), txtLCC[5].getText(),
            txtLCC[6].getText(), "Pending", "", ""});
        // Only the LCC date and the amount are parsed here, and the results are discarded. A bad
        // date raises GlobalError and a bad amount raises NumberFormatException, so nothing is
        // stored or written when either fails. For example, the date 3-3-2021 brings the
        // invalid-date message and the amount ten brings Not a number.
        try {
            lcc.getDate();
            lcc.getInstAmount();
        } catch (GlobalClass.GlobalError | NumberFormatException ex) {
            refuse(ex);
            return;
        }
        // The list and both table models grow together so their indexes stay equal; then the
        // pending list is written to disk.
        GlobalClass.LCCList.add(lcc);
        GlobalClass.tblLCCData.addRow(lcc.getTableData());
        GlobalClass.tblRealisation.addRow(lcc.getRTableData());
        GlobalClass.wLCC();
    }

    /**
     * Takes each row's status and remarks into its LCC, moves the realised and dishonored ones to
     * lccreport.txt and keeps the pending ones.
     */
    private void finalise() {
        // A status picked in the combo but not yet committed is still held in the editor. Stopping
        // editing pushes it into the model so the loop below reads it.
        if (tblRealisation.isEditing()) {
            tblRealisation.getCellEditor().stopCellEditing();
        }
        // Copies by position, which holds because row i of the realisation model was added for
        // LCCList entry i.
        for (int i = 0; i < GlobalClass.LCCList.size(); i++) {
            GlobalClass.LCCList.get(i).lccstatus = (String) GlobalClass.tblRealisation.getValueAt(i, 6);
            GlobalClass.LCCList.get(i).remarks = (String) GlobalClass.tblRealisation.getValueAt(i, 7);
        }
        // Runs before the removals below, while LCCList still holds the realised and dishonored
        // entries.
        GlobalClass.wLCCReport();
        // Walking from the end means removing entry i never shifts an entry still to be checked,
        // and all three structures lose the same index so they stay aligned. Example: with
        // statuses Realised, Dishonored, Pending, i=2 is kept and then 1 and 0 are removed,
        // leaving the former third LCC at index 0.
        for (int i = GlobalClass.LCCList.size() - 1; i >= 0; i--) {
            String status = GlobalClass.LCCList.get(i).lccstatus;
            if (status.contains("Realised") || status.contains("Dishonored")) {
                GlobalClass.LCCList.remove(i);
                GlobalClass.tblLCCData.removeRow(i);
                GlobalClass.tblRealisation.removeRow(i);
            }
        }
        // Rewrites the pending file with what is left.
        GlobalClass.wLCC();
    }

    /**
     * Lists the finalised LCCs that pass the chosen test on the chosen field; the second value
     * counts only for between.
     */
    private void search() {
        // Fills LCCSearchList with the finalised records, and the indexes returned below point
        // into that list.
        GlobalClass.findAll();
        // The test index follows cmbTest's order: 0 is =, 1 is <, 2 is >, 3 is not equal, 4 is
        // between.
        int oper = cmbTest.getSelectedIndex();
        String value1 = txtValue1.getText();
        // Only between uses the second box; every other test gets the first value twice, so = with
        // 2 passes 2 and 2.
        String value2 = oper == 4 ? txtValue2.getText() : value1;
        Object[] found;
        try {
            // Cases follow cmbField's order. Numbers and dates are parsed before the lookup, so a
            // bad value throws here. The three text fields from index 5 on pass value1 unparsed
            // and do not receive the chosen test.
            found = switch (cmbField.getSelectedIndex()) {
                case 0 -> GlobalClass.findLCC(oper, Integer.valueOf(value1), Integer.valueOf(value2));
                case 1 -> GlobalClass.findLCCDate(oper, GlobalClass.getDate(value1), GlobalClass.getDate(value2));
                case 2 -> GlobalClass.findInstDate(oper, GlobalClass.getDate(value1), GlobalClass.getDate(value2));
                case 3 -> GlobalClass.findInstAmount(oper, Double.valueOf(value1), Double.valueOf(value2));
                case 4 -> GlobalClass.findInstNumber(oper, Integer.valueOf(value1), Integer.valueOf(value2));
                case 5 -> GlobalClass.findInstPayee(value1);
                case 6 -> GlobalClass.findPayeeAc(value1);
                default -> GlobalClass.findInstBank(value1);
            };
        } catch (GlobalClass.GlobalError | NumberFormatException ex) {
            refuse(ex);
            return;
        }
        // Entries of -1 are skipped; every other entry is an index into LCCSearchList whose record
        // row is shown.
        for (Object i : found) {
            if ((Integer) i != -1) {
                GlobalClass.tblRecords.addRow(GlobalClass.LCCSearchList.get((Integer) i).getRecordTbl());
            }
        }
    }

    /**
     * Shows why an entry was refused: a GlobalError's message, or that a number was expected.
     */
    private void refuse(Throwable ex) {
        // A GlobalError shows its own Error text. The only other exception the callers pass here
        // is NumberFormatException, shown with its message after Not a number.
        JOptionPane.showMessageDialog(getFrame(), ex instanceof GlobalClass.GlobalError
            ? ((GlobalClass.GlobalError) ex).Error : "Not a number: " + ex.getMessage());
    }

    /**
     * Copies the fields, in BANK_LABELS order, into the bank.
     */
    private static Bank readBank(JTextField[] fields, Bank bank) {
        bank.name = fields[0].getText();
        bank.branch = fields[1].getText();
        bank.addr1 = fields[2].getText();
        bank.addr2 = fields[3].getText();
        bank.addr3 = fields[4].getText();
        bank.pincode = fields[5].getText();
        bank.tele = fields[6].getText();
        bank.email = fields[7].getText();
        bank.ifsc = fields[8].getText();
        bank.susacc = fields[9].getText();
        bank.shortname = fields[10].getText();
        // Returning the argument lets addBank create and fill a bank in one expression.
        return bank;
    }

    /**
     * Lays out label and field pairs in a four-column grid, two pairs to a row, with as many rows
     * as needed because the row count is 0; the button takes the next free cell. fields must be at
     * least as long as labels, since it is indexed by label position.
     */
    private static JPanel form(String[] labels, JComponent[] fields, JButton button) {
        JPanel panel = new JPanel(new GridLayout(0, 4, 4, 4));
        for (int i = 0; i < labels.length; i++) {
            panel.add(new JLabel(labels[i]));
            panel.add(fields[i]);
        }
        panel.add(button);
        return panel;
    }

    /**
     * Puts the controls above and the body in a scroll pane filling the rest, so long tables and
     * the letter can scroll.
     */
    private static JPanel tab(JComponent top, JComponent body) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(top, BorderLayout.NORTH);
        panel.add(new JScrollPane(body), BorderLayout.CENTER);
        return panel;
    }

    private static JTextField[] textFields(int count) {
        JTextField[] fields = new JTextField[count];
        for (int i = 0; i < count; i++) {
            fields[i] = new JTextField(12);
        }
        return fields;
    }

    /**
     * This order is the one readBank and the constructor use for the bank fields.
     */
    static final String[] BANK_LABELS = {"Name", "Branch", "Address 1", "Address 2", "Address 3",
        "Pin", "Telephone", "Email", "IFSC", "Suspense Account", "Short Name"};
    static final String[] LCC_LABELS = {"LCC#", "LCC Date", "Drawee Bank", "Payee", "Inst Date",
        "Inst Amount", "Inst Number", "Payee's Account"};

    JTabbedPane tabs = new JTabbedPane();
    JTextField[] txtBranch = textFields(BANK_LABELS.length);
    JButton btnSaveBranch = new JButton("Save");
    JTextField[] txtBank = textFields(BANK_LABELS.length);
    JButton btnAddBank = new JButton("Add");
    /**
     * Each JTable wraps a shared model from GlobalClass, so rows added to the model show up here.
     */
    JTable tblBanks = new JTable(GlobalClass.tblBankData);
    /**
     * Seven text fields for the eight LCC labels, because the drawee bank comes from cmbBank
     * instead.
     */
    JTextField[] txtLCC = textFields(7);
    JComboBox<String> cmbBank = new JComboBox<>();
    JButton btnAddLCC = new JButton("Add");
    JTable tblLCC = new JTable(GlobalClass.tblLCCData);
    JButton btnGenerate = new JButton("Generate");
    JTextArea txtLetter = new JTextArea(30, 80);
    JButton btnFinalise = new JButton("Finalise");
    JTable tblRealisation = new JTable(GlobalClass.tblRealisation);
    /**
     * Order must match the cases in search.
     */
    JComboBox<String> cmbField = new JComboBox<>(new String[]{"LCC#", "LCC Date", "Inst Date",
        "Inst Amount", "Inst Number", "Payee", "Payee's Account", "Drawee Bank"});
    JComboBox<String> cmbTest = new JComboBox<>(new String[]{"=", "<", ">", "not equal", "between"});
    JTextField txtValue1 = new JTextField(12);
    JTextField txtValue2 = new JTextField(12);
    JButton btnSearch = new JButton("Search");
    JTable tblRecords = new JTable(GlobalClass.tblRecords);
}
