package selvizo;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The application's main frame: loads the branch, the banks and the pending LCCs from disk and
 * shows them in one tab per job.
 */
public class SelviZoView extends FrameView {

    public SelviZoView(SingleFrameApplication app) {
        super(app);

        GlobalClass.updateBranch();
        GlobalClass.updateBanks();
        GlobalClass.updateLCC();
        for (int i = 0; i < GlobalClass.BankList.size(); i++) {
            GlobalClass.tblBankData.addRow(GlobalClass.BankList.get(i).getTableData());
        }
        for (int i = 0; i < GlobalClass.LCCList.size(); i++) {
            GlobalClass.tblLCCData.addRow(GlobalClass.LCCList.get(i).getTableData());
            GlobalClass.tblRealisation.addRow(GlobalClass.LCCList.get(i).getRTableData());
        }

        tabs.addTab("Banks", new JScrollPane(tblBanks));
        tabs.addTab("LCC", new JScrollPane(tblLCC));
        tabs.addTab("Realisation", new JScrollPane(tblRealisation));
        tabs.addTab("Records", new JScrollPane(tblRecords));
        getFrame().setTitle("SelviZo");
        setComponent(tabs);
    }

    JTabbedPane tabs = new JTabbedPane();
    JTable tblBanks = new JTable(GlobalClass.tblBankData);
    JTable tblLCC = new JTable(GlobalClass.tblLCCData);
    JTable tblRealisation = new JTable(GlobalClass.tblRealisation);
    JTable tblRecords = new JTable(GlobalClass.tblRecords);
}
