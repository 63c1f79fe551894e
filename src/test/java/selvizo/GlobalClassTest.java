/*
 * Checks two GlobalClass behaviours against files on disk: rewriting the pending file keeps only
 * LCCs still marked Pending, and dd.mm.yyyy dates parse to that day at midnight.
 */
package selvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;

public class GlobalClassTest {

    @Before
    public void emptyDataFiles() {
        // Reuses the view test's setup, so these tests also start with no data files and empty
        // shared lists.
        new SelviZoViewTest().emptyDataFiles();
    }

    /**
     * Fields in the order LCC takes them; the instrument number is 5 followed by the LCC number.
     */
    static LCC lcc(String number, String status) {
        return new LCC(new Object[]{number, "03.03.2021", "HDFC", "Payee " + number, "01.02.2021",
            "100", "5" + number, "SB-" + number, status, "", ""});
    }

    @Test
    public void wLCCRewritesTempLCCWithOnlyThePendingRecords() {
        GlobalClass.LCCList.add(lcc("1", "Pending"));
        GlobalClass.LCCList.add(lcc("2", "Pending"));
        GlobalClass.wLCC();
        GlobalClass.LCCList.set(0, lcc("1", "Realised"));
        GlobalClass.LCCList.set(1, lcc("2", "Dishonored"));
        GlobalClass.LCCList.add(lcc("3", "Pending"));
        GlobalClass.wBanks();
        GlobalClass.wLCC();

        // Clearing and then reloading shows that the result came from templcc.txt and not from
        // memory.
        GlobalClass.LCCList.clear();
        GlobalClass.updateLCC();
        assertEquals(1, GlobalClass.LCCList.size());
        assertEquals("3", GlobalClass.LCCList.get(0).number);
    }

    @Test
    public void datesAreThatDayAtMidnightInTheMonthWritten() throws Throwable {
        Calendar date = GlobalClass.getDate("31.01.2021");
        assertEquals(Calendar.JANUARY, date.get(Calendar.MONTH));
        // None of these fields can be negative, so a sum of zero means the hour, minute and
        // millisecond are all zero.
        assertEquals(0, date.get(Calendar.HOUR_OF_DAY) + date.get(Calendar.MINUTE) + date.get(Calendar.MILLISECOND));
        assertTrue(date.before(GlobalClass.getDate("02.02.2021")));
        LCC lcc = lcc("1", "Pending");
        lcc.instdate = "31.01.2021";
        assertEquals(0, lcc.getInstDate().compareTo(date));
        assertEquals(0, lcc.getDate().compareTo(GlobalClass.getDate("03.03.2021")));
    }
}
