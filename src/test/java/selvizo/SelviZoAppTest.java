package selvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class SelviZoAppTest {

    @Test
    public void startShowsTheBanksAndLCCsOnDisk() throws Exception {
        Bank bank = new Bank();
        bank.name = "State Bank";
        bank.branch = bank.addr1 = bank.addr2 = bank.addr3 = bank.pincode = "";
        bank.tele = bank.email = bank.ifsc = bank.susacc = "";
        bank.shortname = "SBI";
        GlobalClass.BankList.add(bank);
        GlobalClass.LCCList.add(new LCC(new Object[]{"7", "01.02.2021", "SBI", "Ravi",
            "30.01.2021", "1500", "123456", "SB-1", "Pending", "", ""}));
        GlobalClass.wBanks();
        GlobalClass.brdata = new File("templcc.txt");
        GlobalClass.wLCC();
        GlobalClass.BankList.clear();
        GlobalClass.LCCList.clear();

        SelviZoApp.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> { });

        SelviZoView view = (SelviZoView) SelviZoApp.getApplication().getMainView();
        assertTrue(view.getFrame().isShowing());
        assertEquals("SBI", view.tblBanks.getValueAt(0, 8));
        assertEquals("Ravi", view.tblLCC.getValueAt(0, 3));
        assertEquals("Pending", view.tblRealisation.getValueAt(0, 6));
    }
}
