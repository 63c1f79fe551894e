package selvizo;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.table.DefaultTableModel;

/**
 * Static holder for the bank list, the branch's own details, the LCC lists, the table models and
 * the file handles; every method reads and writes this shared state.
 */
public abstract class GlobalClass {

    public static class Bank {

        public String name, branch, addr1, addr2,
                addr3, tele, email, ifsc, susacc,
                pincode, shortname;

        public Object[] getTableData() {
            return new Object[]{name, addr1, branch,
                tele, email, ifsc, susacc,
                pincode, shortname};
        }
    }

    public static class LCC {

        public String number, date, instbank, instpayee, instdate,
                instamount, instnumber, payeesaccount, lccstatus,
                remarks, suspacc;

        public LCC() {

            number = "";
            date = "";
            instbank = "";
            instpayee = "";
            instdate = "";
            instamount = "";
            instnumber = "";
            payeesaccount = "";
            lccstatus = "";
            remarks = "";
            suspacc = "";
        }

        public LCC(Object[] values) {
            number = (String) values[0];
            date = (String) values[1];
            instbank = (String) values[2];
            instpayee = (String) values[3];
            instdate = (String) values[4];
            instamount = (String) values[5];
            instnumber = (String) values[6];
            payeesaccount = (String) values[7];
            lccstatus = (String) values[8];
            remarks = (String) values[9];
            suspacc = (String) values[10];
        }

        /**
         * Expects exactly eleven comma-separated fields, as getDiskData writes them; fewer fields
         * throw ArrayIndexOutOfBoundsException, and a comma inside any field shifts every later
         * field.
         */
        public LCC(String line) {
            String[] parts = new String[11];
            parts = line.split(",");
            number = parts[0];
            date = parts[1];
            instbank = parts[2];
            instpayee = parts[3];
            instdate = parts[4];
            instamount = parts[5];
            instnumber = parts[6];
            payeesaccount = parts[7];
            lccstatus = parts[8];
            remarks = parts[9];
            suspacc = parts[10];
        }

        public Object[] getTableData() {
            return new Object[]{
                number, date, instbank, instpayee, instdate,
                instamount, instnumber, payeesaccount
            };
        }

        public Object[] getRTableData() {
            return new Object[]{number, instbank, instpayee,
                instdate, instamount, instnumber, lccstatus, remarks
            };
        }

        public String getCoveringLetterData() {
            return new String("|" + strfixedlen(number, 5)
                    + "|" + strfixedlen(instnumber, 7)
                    + "| " + strfixedlen(instamount, 14)
                    + "| " + strfixedlen(instpayee, 24));
        }

        /**
         * Field order here must match the LCC(String) constructor, and the trailing newline ends
         * up in suspacc when the line is read back.
         */
        public String getDiskData() {
            return new String(number + ',' + date + ',' + instbank
                    + ',' + instpayee + ',' + instdate + ','
                    + instamount + ',' + instnumber + ',' + payeesaccount
                    + ',' + lccstatus + ',' + remarks + ',' + suspacc + '\n');

        }
    }

    public static String strund(int length) {
        String str = "";

        for (int i = 0; i < length; i++) {
            str = str + "-";
        }
        return str;
    }

    /**
     * Pads with spaces or truncates so the result is exactly length characters; for example
     * ("ABC", 5) gives "ABC  " and ("ABCDEFG", 5) gives "ABCDE". A null text throws
     * NullPointerException.
     */
    public static String strfixedlen(String text, int length) {
        int i = 0;

        for (i = text.length(); i < length; i++) {
            text = text + " ";
        }
        // The loop only runs when text was shorter, leaving i equal to length; a longer text
        // leaves i above length and is cut.
        if (i == length) {
            return text;
        } else {
            return text.substring(0, length);
        }

    }

    /**
     * Builds a 76-column header with the drawee bank on the left (43 wide) and this branch on the
     * right (32 wide); bank indexes BankList and must be in range.
     */
    public static String getCoveringLetter(int bank) {
        String str = new String(
                "\n" + strund(76) + "\n"
                + "|" + strfixedlen(BankList.get(bank).name, 43)
                + "|" + strfixedlen(branch_details.name, 32) + "|\n"
                + "|" + strfixedlen(BankList.get(bank).branch, 43)
                + "|" + strfixedlen(branch_details.branch, 32) + "|\n"
                + "|" + strfixedlen(BankList.get(bank).addr1, 43)
                + "|" + strfixedlen(branch_details.addr1, 32) + "|\n"
                + "|" + strfixedlen(BankList.get(bank).addr2, 43)
                + "|" + strfixedlen(branch_details.addr2, 32) + "|\n"
                + "|" + strfixedlen(BankList.get(bank).addr3, 43)
                + "|" + strfixedlen(branch_details.addr3, 32) + "|\n"
                + "|" + strfixedlen(BankList.get(bank).pincode, 43)
                + "|" + strfixedlen(branch_details.pincode, 32) + "|\n"
                + "|" + strfixedlen("", 43)
                + "|" + strfixedlen(branch_details.ifsc, 32) + "|\n"
                + "|" + strfixedlen("", 43)
                + "|" + strfixedlen(branch_details.susacc, 32) + "|\n"
                + strund(76) + "\n" + "\n"
                + "We hand you herewith the following instruments for "
                + "realisation and send the\n"
                + "proceeds as per the instruction given below\n"
                + "                           Instruction\n"
                + "                           -----------\n\n\n\n\n\n\n\n"
                + "------------------------------------------------------------------------------\n");

        return str;
    }

    /**
     * One covering letter per bank whose LCCs add up to more than zero; an LCC counts for every
     * bank whose shortname appears anywhere in its instbank, so a short code that is a substring
     * of another is summed under both.
     */
    public static String genReport() {
        double[] sum = new double[GlobalClass.BankList.size()];
        String str = new String("");
        int i;
        for (i = 0; i < GlobalClass.BankList.size(); i++) {
            for (int j = 0; j < GlobalClass.LCCList.size(); j++) {
                if (GlobalClass.LCCList.get(j).instbank.contains(
                        GlobalClass.BankList.get(i).shortname)) {
                    // instamount must parse as a number, otherwise NumberFormatException stops the
                    // whole report.
                    sum[i] = sum[i] + Double.valueOf(
                            GlobalClass.LCCList.get(j).instamount);
                }
            }
        }


        for (i = 0; i < GlobalClass.BankList.size(); i++) {
            if (sum[i] > 0) {
                str = str + GlobalClass.getCoveringLetter(i);
                str = str
                        + "|LCC# |Inst # |Inst Amnt      "
                        + "|Payee                    |\n";
                str = str + "------------------------------------------------------------------------------\n";
                for (int j = 0; j < GlobalClass.LCCList.size(); j++) {
                    if (GlobalClass.LCCList.get(j).instbank.contains(
                            GlobalClass.BankList.get(i).shortname)) {
                        str = str + GlobalClass.LCCList.get(j).getCoveringLetterData()
                                + "|\n";
                        str = str + "------------------------------------------------------------------------------\n";
                    }

                }

                str = str + "Total Amount :- " + sum[i] + "\n\n\n\n\n\n\n\n";
                // The form feed starts each bank's letter on a new printed page.
                str = str + "Asst Manager / Manager\f";
            }
        }
        return str;
    }

    public static String[] getShortCode() {
        String[] strlst = new String[GlobalClass.BankList.size()];

        for (int i = 0; i < GlobalClass.BankList.size(); i++) {
            strlst[i] = GlobalClass.BankList.get(i).shortname;
        }

        return strlst;
    }
    public static LinkedList<LCC> LCCSearchList = new LinkedList<>();
    public static LinkedList<LCC> LCCList = new LinkedList<>();
    public static LinkedList<Bank> BankList = new LinkedList<>();
    public static Bank branch_details = new Bank();
    public static int Count = 0;
    public static File brdata;
    public static RandomAccessFile file;
    // table::LCC,Bank List and realization 
    public static DefaultTableModel tblBankData = new DefaultTableModel(
            new String[]{"Name", "Address", "Branch", "Telephone", "email",
        "IFSC", "Suspence", "Pin", "Short Name"}, 0);
    public static DefaultTableModel tblLCCData = new DefaultTableModel(
            new String[]{"LCC#", "LCC Date", "Drawee Bank", "Payee",
                "Inst Date", "Inst Amount", "Inst Number", "Payee's Account"}, 0);
    public static DefaultTableModel tblRealisation = new DefaultTableModel(
            new String[]{"LCC#", "Drawee Bank", "Payee",
                "Inst Date", "Inst Amount", "Inst Number", "Status", "Remarks"}, 0);

    /**
     * Field reads must stay in the same order as the writes that produced branch.txt; readUTF
     * expects the length-prefixed modified UTF-8 format.
     */
    public static void updateBranch() {
        try {
            GlobalClass.brdata = new File("branch.txt");
            if (GlobalClass.brdata.exists()) {
                GlobalClass.file = new RandomAccessFile("branch.txt", "r");
                GlobalClass.branch_details.addr1 = file.readUTF();
                GlobalClass.branch_details.addr2 = file.readUTF();
                GlobalClass.branch_details.addr3 = file.readUTF();
                GlobalClass.branch_details.branch = file.readUTF();
                GlobalClass.branch_details.email = file.readUTF();
                GlobalClass.branch_details.ifsc = file.readUTF();
                GlobalClass.branch_details.name = file.readUTF();
                GlobalClass.branch_details.pincode = file.readUTF();
                GlobalClass.branch_details.shortname = file.readUTF();
                GlobalClass.branch_details.susacc = file.readUTF();
                GlobalClass.branch_details.tele = file.readUTF();
                GlobalClass.file.close();
            } else {
                GlobalClass.brdata.createNewFile();


            }
        } catch (EOFException ex) {
            GlobalClass.brdata.delete();
            try {
                GlobalClass.brdata.createNewFile();
            } catch (IOException ex1) {
                Logger.getLogger(GlobalClass.class.getName()).log(
                        Level.SEVERE, null, ex1);
            }
        } catch (IOException ex) {
            Logger.getLogger(GlobalClass.class.getName()).log(
                    Level.SEVERE, null, ex);
        }
    }

    /**
     * Appends to BankList without clearing it, so calling twice duplicates banks; the order of
     * reads must match wBanks.
     */
    public static void updateBanks() {
        int i = 0;
        try {
            GlobalClass.brdata = new File("banks.txt");
            if (GlobalClass.brdata.exists()) {
                GlobalClass.file = new RandomAccessFile(GlobalClass.brdata, "r");
                while (true) {

                    GlobalClass.Bank temp_b = new GlobalClass.Bank();
                    temp_b.addr1 = GlobalClass.file.readUTF();
                    temp_b.addr2 = GlobalClass.file.readUTF();
                    temp_b.addr3 = GlobalClass.file.readUTF();
                    temp_b.branch = GlobalClass.file.readUTF();
                    temp_b.email = GlobalClass.file.readUTF();
                    temp_b.ifsc = GlobalClass.file.readUTF();
                    temp_b.name = GlobalClass.file.readUTF();
                    temp_b.pincode = GlobalClass.file.readUTF();
                    temp_b.shortname = GlobalClass.file.readUTF();
                    temp_b.susacc = GlobalClass.file.readUTF();
                    temp_b.tele = GlobalClass.file.readUTF();

                    GlobalClass.BankList.addLast(temp_b);
                    i++;
                }
            }
        } catch (EOFException ex) {
            if (i == 0) {
                GlobalClass.brdata.delete();
            } else {
                try {
                    GlobalClass.file.close();
                } catch (IOException ex1) {
                    Logger.getLogger(GlobalClass.class.getName()).log(
                            Level.SEVERE, null, ex1);
                }
            }
        } catch (IOException ex) {
            Logger.getLogger(GlobalClass.class.getName()).log(
                    Level.SEVERE, null, ex);
        }
    }

    /**
     * Each record is one readUTF string holding an LCC in getDiskData form; entries are appended
     * to LCCList, which is not cleared first.
     */
    public static void updateLCC() {
        int i = 0;
        try {
            GlobalClass.brdata = new File("templcc.txt");
            if (GlobalClass.brdata.exists()) {
                GlobalClass.file = new RandomAccessFile(
                        GlobalClass.brdata, "r");
                while (true) {
                    GlobalClass.LCC temp_b = new GlobalClass.LCC(
                            GlobalClass.file.readUTF());

                    GlobalClass.LCCList.addLast(temp_b);
                    i++;
                }
            }
        } catch (EOFException ex) {
            if (i == 0) {
                GlobalClass.brdata.delete();
            } else {
                try {
                    GlobalClass.file.close();
                } catch (IOException ex1) {
                    Logger.getLogger(GlobalClass.class.getName()).log(
                            Level.SEVERE, null, ex1);
                }
            }
        } catch (IOException ex) {
            Logger.getLogger(GlobalClass.class.getName()).log(
                    Level.SEVERE, null, ex);
        }

    }

    /**
     * Deletes and recreates banks.txt so no bytes from a longer old file remain after the rewrite.
     */
    public static void wBanks() {
        try {
            GlobalClass.brdata = new File("banks.txt");
            if (GlobalClass.brdata.exists()) {
                GlobalClass.brdata.delete();
            }
            GlobalClass.brdata.createNewFile();
            GlobalClass.file = new RandomAccessFile(GlobalClass.brdata,
                    "rw");
            for (int i = 0; i < GlobalClass.BankList.size(); i++) {
                GlobalClass.file.writeUTF(GlobalClass.BankList.get(i).addr1);
                GlobalClass.file.writeUTF(GlobalClass.BankList.get(i).addr2);
                GlobalClass.file.writeUTF(GlobalClass.BankList.get(i).addr3);
                GlobalClass.file.writeUTF(GlobalClass.BankList.get(i).branch);
                GlobalClass.file.writeUTF(GlobalClass.BankList.get(i).email);
                GlobalClass.file.writeUTF(GlobalClass.BankList.get(i).ifsc);
                GlobalClass.file.writeUTF(GlobalClass.BankList.get(i).name);
                GlobalClass.file.writeUTF(GlobalClass.BankList.get(i).pincode);
                GlobalClass.file.writeUTF(GlobalClass.BankList.get(i).shortname);
                GlobalClass.file.writeUTF(GlobalClass.BankList.get(i).susacc);
                GlobalClass.file.writeUTF(GlobalClass.BankList.get(i).tele);
            }
            GlobalClass.file.close();
        } catch (IOException ex) {
            Logger.getLogger(GlobalClass.class.getName()).log(
                    Level.SEVERE, null, ex);
        }
    }

    // Writes only the LCCs that are neither realised nor dishonored
    public static void wLCC() {
        try {
            GlobalClass.file = new RandomAccessFile(GlobalClass.brdata, "rw");
            for (int i = 0; i < GlobalClass.LCCList.size(); i++) {
                // Matching uses contains, so any status that includes either word is left out.
                if (!GlobalClass.LCCList.get(i).lccstatus.contains("Realised")
                        && !GlobalClass.LCCList.get(i).lccstatus.contains(
                        "Dishonored")) {
                    GlobalClass.file.writeUTF(
                            GlobalClass.LCCList.get(i).getDiskData());
                }
            }
            GlobalClass.file.close();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(GlobalClass.class.getName()).log(
                    Level.SEVERE, null, ex);
        } catch (IOException ex) {
        }
    }
    public static int bankprimarykey = 0;
}
