/*
 * Keeps the program's shared state in static fields (the bank list, the local branch, the LCCs in
 * progress and the searched report records) along with Swing table models, and moves that state to
 * and from binary files as writeUTF strings. updateBranch, updateBanks and updateLCC load
 * branch.txt, banks.txt and templcc.txt into branch_details, BankList and LCCList. wBranch, wBanks
 * and wLCC write them back, and wLCCReport appends realised or dishonored LCCs to lccreport.txt.
 * findAll loads that report into LCCSearchList, and the find methods filter it into index arrays.
 * genReport builds fixed-width covering letters per bank from BankList, LCCList and
 * branch_details.
 */
package selvizo;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.table.DefaultTableModel;

public class GlobalClass {
    
    /**
     * Checked error that carries its text in Error. The constructor does not pass msg to
     * Throwable, so getMessage() returns null and callers must read Error. getDate throws it with
     * the text dateerror when the input lacks three dot-separated parts.
     */
    public static class GlobalError extends Throwable{
        public String Error = "";
        
        public GlobalError(){};
        public GlobalError(String msg){
        Error = msg;
    }
    
    
}
    
    /**
     * Single handle shared by every file method here, and each of them reassigns it. writeBank
     * writes through whatever it currently refers to, so a caller must open it in rw mode first.
     */
    public static RandomAccessFile file;
    /**
     * File of whichever data file a method last touched; the EOF handlers use it to delete or
     * recreate that file.
     */
    public static File brdata;
    
    /**
     * Builds a run of length dashes by repeated concatenation; zero or a negative length gives an
     * empty string.
     */
    public static String strund(int length) {
        String str = "";
        for (int i = 0; i < length; i++) {
            str += "-";
        }
        return str;
    }

    /**
     * Pads str with trailing spaces up to length, or cuts it to length if longer, so every cell in
     * a letter row has a fixed width. For abc and 5 the loop runs for i = 3 and 4, i ends at 5 and
     * abc plus two spaces is returned. For abcdefg and 5 the loop never runs, i stays 7 and
     * substring gives abcde. str must not be null.
     */
    public static String strfixedlen(String str, int length){
        int i=0;
        for(i = str.length(); i<length; i++){
            str += " ";
        }
        if(i == length)
            return str;
        else
            return str.substring(0, length);
    }

    /**
     * Builds the header box of one covering letter, with the bank at index bank of BankList on the
     * left and branch_details, as loaded by updateBranch, on the right. Each row is 78 characters:
     * a bar, 43, a bar, 32 and a closing bar. The last two rows leave the left cell blank and show
     * ifsc and susacc on the right. bank must be a valid BankList index and every field used must
     * be non-null, since strfixedlen calls length() on it.
     */
    public static String getCoveringLetter(int bank) {
        return "\n"+strund(76)+"\n"+
                "|"+strfixedlen(BankList.get(bank).name,43)+"|"+strfixedlen(branch_details.name,32)+"|\n"+
                "|"+strfixedlen(BankList.get(bank).branch,43)+"|"+strfixedlen(branch_details.branch,32)+"|\n"+
                "|"+strfixedlen(BankList.get(bank).addr1,43)+"|"+strfixedlen(branch_details.addr1,32)+"|\n"+
                "|"+strfixedlen(BankList.get(bank).addr2,43)+"|"+strfixedlen(branch_details.addr2,32)+"|\n"+
                "|"+strfixedlen(BankList.get(bank).addr3,43)+"|"+strfixedlen(branch_details.addr3,32)+"|\n"+
                "|"+strfixedlen(BankList.get(bank).pincode,43)+"|"+strfixedlen(branch_details.pincode,32)+"|\n"+
                "|"+strfixedlen("",43)+"|"+strfixedlen(branch_details.ifsc,32)+"|\n"+
                "|"+strfixedlen("",43)+"|"+strfixedlen(branch_details.susacc,32)+"|\n"+
                GlobalClass.strund(76)+"\n"+
                "\nWe hand you herewith the following instruments for realisation and send the\n"+
                "proceeds as per the instruction given below\n"+
                "                           Instruction\n"+
                "                           -----------\n\n\n\n\n\n\n\n"+
                "------------------------------------------------------------------------------\n";
    }
    
    /**
     * Concatenates one covering letter for each bank whose LCCs total more than zero. It first
     * sums instamount per bank into an array parallel to BankList, then lists the matching LCCs
     * under the letter header and prints the sum. Every instamount must parse as a double, or
     * Double.valueOf throws NumberFormatException. For a bank with LCC amounts 1000 and 500.5, the
     * sum is 1500.5 and the line reads Total Amount :- 1500.5.
     */
    public static String genReport() {
        
        // To get subTotal for each Bank:
        double[] sum = new double[GlobalClass.BankList.size()];
        int i;
        for (i = 0; i < GlobalClass.BankList.size(); i++) {
            for (int j = 0; j < GlobalClass.LCCList.size(); j++) {
                // instbank holds the short name chosen for the LCC, so it must equal this bank's.
                if (GlobalClass.LCCList.get(j).instbank.equals(GlobalClass.BankList.get(i).shortname)) {
                    sum[i] += Double.valueOf(GlobalClass.LCCList.get(j).instamount);
                }
            }
        }

        // To generate Covering Letter.
        String str = "";

        for (i = 0; i < GlobalClass.BankList.size(); i++) {
            // Skips banks with no LCCs; the negated test also skips a zero or negative total.
            if (!(sum[i] > 0)) {
                continue;
            }
            str += GlobalClass.getCoveringLetter(i);
            str += "|LCC# |Inst # |Inst Amnt      |Payee                    |\n";
            str += "------------------------------------------------------------------------------\n";
            // Same rule as the subtotal loop, so the listed rows always add up to the printed total.
            for (int j = 0; j < GlobalClass.LCCList.size(); j++) {
                if (GlobalClass.LCCList.get(j).instbank.equals(GlobalClass.BankList.get(i).shortname)) {
                    // getCoveringLetterData supplies the row cells; only the closing bar is added
                    // here.
                    str += GlobalClass.LCCList.get(j).getCoveringLetterData() + "|\n";
                    str += "------------------------------------------------------------------------------\n";
                }
            }
            // The sum prints in Double.toString form, so a total of 1500 shows as 1500.0.
            str += "Total Amount :- " + sum[i] + "\n\n\n\n\n\n\n\n";
            // The form feed ends the page, so each bank's letter prints on its own sheet.
            str += "Asst Manager / Manager\f";
        }
        
        return str;
    }
    
    /**
     * Returns each bank's shortname in BankList order, so array position i names BankList element
     * i; an empty BankList yields an empty array.
     */
    public static String[] getShortCode(){
       String[] strlst = new String[BankList.size()];
       for(int i=0; i < BankList.size(); i++){
           strlst[i] = BankList.get(i).shortname;
       }
       return strlst;
    }
    
    /**
     * Report records loaded by findAll. The find methods return indices into this list, so it must
     * not change between a search and the use of its result.
     */
    public static LinkedList<LCC> LCCSearchList = new LinkedList<LCC>();
    /**
     * LCCs being worked on, loaded from templcc.txt by updateLCC and read by genReport, wLCC and
     * wLCCReport.
     */
    public static LinkedList<LCC> LCCList = new LinkedList<LCC>();
    /**
     * Banks loaded from banks.txt by updateBanks and saved by wBanks; genReport and
     * getCoveringLetter address them by index.
     */
    public static LinkedList<Bank> BankList = new LinkedList<Bank>();
    /**
     * The local branch, filled by updateBranch and saved by wBranch; it forms the right column of
     * every covering letter.
     */
    public static Bank branch_details = new Bank();
    public static boolean finaliseflag = false;
    public static int Count = 0;
    public static int bankprimarykey = 0;
   /**
    * Column headers follow the order of Bank.getTableData, and the model starts with no rows.
    */
   public static javax.swing.table.DefaultTableModel tblBankData = new DefaultTableModel(new String[]{"Name", "Address", "Branch",
            "Telephone", "email", "IFSC", "Suspence", "Pin", "Short Name"}, 0);
   public static javax.swing.table.DefaultTableModel tblLCCData = new DefaultTableModel(new String[]{"LCC#", "LCC Date", "Drawee Bank",
            "Payee", "Inst Date", "Inst Amount", "Inst Number", "Payee's Account"}, 0);
   public static javax.swing.table.DefaultTableModel tblRealisation = new DefaultTableModel(new String[]{"LCC#", "Drawee Bank", "Payee",
            "Inst Date", "Inst Amount", "Inst Number", "Status", "Remarks"}, 0);
   /**
    * findAll clears this model's rows before it reloads the report records.
    */
   public static javax.swing.table.DefaultTableModel tblRecords = new DefaultTableModel(new String[]{"Number", "Date", "Instbank",
            "Instpayee", "Instdate", "Instamount", "Instnumber", "Payeesaccount", "Lccstatus", "Remarks"}, 0);
   public static java.text.DecimalFormat frmt = new DecimalFormat();
    
    
    /**
     * Loads branch.txt into branch_details as eleven UTF strings, in the order writeBank writes
     * them. A missing file is created empty, and the fields keep their earlier values.
     */
    public static void updateBranch(){
    
     brdata = new File("branch.txt");
    try {
        if(brdata.exists()){
        file = new RandomAccessFile("branch.txt","r");
        branch_details.addr1 = file.readUTF();
        branch_details.addr2 = file.readUTF();
        branch_details.addr3 = file.readUTF();
        branch_details.branch = file.readUTF();
        branch_details.email = file.readUTF();
        branch_details.ifsc = file.readUTF();
        branch_details.name = file.readUTF();
        branch_details.pincode = file.readUTF();
        branch_details.shortname = file.readUTF();
        branch_details.susacc = file.readUTF();
        branch_details.tele = file.readUTF();
        file.close();
        }else{
            brdata.createNewFile();
        }
    } catch (EOFException ex) {
       try {
           file.close();
           brdata.delete();
           brdata.createNewFile();
       } catch (IOException ex1) {
           Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex1);
       }
    } catch (IOException ex) {
            Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Reads banks.txt one record at a time, eleven UTF strings per Bank in writeBank's order, and
     * appends each to BankList. The loop ends only when readUTF hits end of file, and i counts
     * completed records. BankList is not cleared here, so banks already in it stay ahead of the
     * loaded ones.
     */
    public static void updateBanks(){
        int i=0;
     try {
         brdata = new File("banks.txt");
         if(brdata.exists()){
         file = new RandomAccessFile(brdata,"r");
         while(true) {
             Bank temp_b = new Bank();
             temp_b.addr1 = file.readUTF();
             temp_b.addr2 = file.readUTF();
             temp_b.addr3 = file.readUTF();
             temp_b.branch = file.readUTF();
             temp_b.email = file.readUTF();
             temp_b.ifsc = file.readUTF();
             temp_b.name = file.readUTF();
             temp_b.pincode = file.readUTF();
             temp_b.shortname = file.readUTF();
             temp_b.susacc = file.readUTF();
             temp_b.tele = file.readUTF();
             BankList.addLast(temp_b);
             i++;
         }
         }
     } catch (EOFException ex) {
         // An empty file is closed and deleted; a partial last record reaches EOF after its
         // earlier fields were read but is never added.
         try {
             file.close();
         } catch (IOException ex1) {
             Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex1);
         }
         if(i==0){
             brdata.delete();
         }
     } catch (IOException ex) {
            Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Reads templcc.txt, where each LCC is one UTF string from getDiskData. Each string is rebuilt
     * through the LCC string constructor and appended to LCCList until end of file. A file holding
     * no records is deleted after closing. LCCList is not cleared, so earlier entries stay ahead
     * of the loaded ones.
     */
    public static void updateLCC(){
     int i=0;
     try {
         brdata = new File("templcc.txt");
         if(brdata.exists()){
         file = new RandomAccessFile(brdata,"r");
         while(true) {
             LCC temp_lcc = new LCC(file.readUTF());
             LCCList.addLast(temp_lcc);
             i++;
         }
         }
     } catch (EOFException ex) {
        try {
            file.close();
        } catch (IOException ex1) {
            Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex1);
        }
        if(i==0){
            brdata.delete();
        }
     } catch (IOException ex) {
            Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Replaces banks.txt with every bank in BankList, in list order, which updateBanks reads back
     * the same way. Deleting and recreating the file drops bytes that a longer earlier version
     * would leave behind.
     */
    public static void wBanks(){
     try {
         brdata = new File("banks.txt");
         if(brdata.exists()){
             brdata.delete();
         }
         brdata.createNewFile();
         file = new RandomAccessFile(brdata,"rw");
         for(int i =0; i<BankList.size(); i++) {
             writeBank(BankList.get(i));
         }
         file.close();
         } 
     catch (IOException ex) {
            Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Rewrites branch.txt in the field order that updateBranch reads.
     */
    public static void wBranch(){
     try {
         file = new RandomAccessFile("branch.txt","rw");
         // Truncating keeps leftover bytes of a longer earlier record from being read back after
         // the new one.
         file.setLength(0);
         writeBank(branch_details);
         file.close();
     } catch (IOException ex) {
            Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Writes the eleven fields in the order updateBranch and updateBanks read them, so changing
     * one side means changing the readers too. DataOutput.writeUTF throws NullPointerException on
     * a null field and UTFDataFormatException when a string encodes to more than 65535 bytes. It
     * writes through the shared file, which the caller must already have opened.
     */
    private static void writeBank(Bank b) throws IOException{
        file.writeUTF(b.addr1);
        file.writeUTF(b.addr2);
        file.writeUTF(b.addr3);
        file.writeUTF(b.branch);
        file.writeUTF(b.email);
        file.writeUTF(b.ifsc );
        file.writeUTF(b.name);
        file.writeUTF(b.pincode);
        file.writeUTF(b.shortname);
        file.writeUTF(b.susacc);
        file.writeUTF(b.tele);
    }
    
    /**
     * Rewrites templcc.txt with the LCCs of LCCList.
     */
    public static void wLCC(){
     try {
            file = new RandomAccessFile("templcc.txt","rw");
            // Truncating drops records left over from an earlier, longer save.
            file.setLength(0);
            for(int i =0; i<LCCList.size(); i++) {
                // Writes only the LCCs that are neither realised nor dishonored
                if(!LCCList.get(i).lccstatus.contains("Realised") && !LCCList.get(i).lccstatus.contains("Dishonored"))
                    file.writeUTF(LCCList.get(i).getDiskData());
            }
            file.close();
        } catch (IOException ex) {
            Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Appends the realised and dishonored LCCs of LCCList to lccreport.txt, the records that
     * findAll reads.
     */
    public static void wLCCReport(){
     try {
            file = new RandomAccessFile("lccreport.txt","rw");
            // Seeking to the end appends rather than overwrites. Each call appends every matching
            // LCC again, whether or not an earlier call already wrote it.
            file.seek(file.length());
            // This test is the exact complement of wLCC's, so when both run each LCC goes to
            // either templcc.txt or lccreport.txt.
            for(int i =0; i<LCCList.size(); i++) {
                if(LCCList.get(i).lccstatus.contains("Realised") || LCCList.get(i).lccstatus.contains("Dishonored"))
                    file.writeUTF(LCCList.get(i).getDiskData());
            }
            file.close();
        } catch (IOException ex) {
            Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Searches LCCSearchList by getNumber and returns the matching indices as Integer objects. It
     * returns a single -1 when the list is empty, nothing matches or Oper1 is not 0 to 4. Code 0
     * tests equality and stops at the first hit; 1 keeps numbers below Value1, 2 numbers above it,
     * 3 numbers unequal to it, and 4 numbers strictly between Value1 and Value2. With Value1 10
     * and Value2 20, numbers 10, 15 and 20 give only the index of 15 under code 4.
     */
    public static Object[] findLCC(int Oper1,int Value1,int Value2){
        int Size = LCCSearchList.size();
        if(Size == 0) return new Object[] {-1};

        LinkedList<Integer> list = new LinkedList<Integer>();
        try {
            if(Oper1 == 0){
                for(int i=0; i<Size; i++){
                    if(Value1 == LCCSearchList.get(i).getNumber()){
                        list.add(i);
                        break;
                    }
                }
            }else if(Oper1 == 1){
                for(int i=0; i<Size; i++){
                    if(Value1 > LCCSearchList.get(i).getNumber()){
                        list.add(i);
                    }
                }
            }else if(Oper1 == 2){
                for(int i=0; i<Size; i++){
                    if(Value1 < LCCSearchList.get(i).getNumber()){
                        list.add(i);
                    }
                }
            }else if(Oper1 == 3){
                for(int i=0; i<Size; i++){
                    if(Value1 != LCCSearchList.get(i).getNumber()){
                        list.add(i);
                    }
                }
            }
            else if(Oper1 == 4){
                for(int i=0; i<Size; i++){
                    if(LCCSearchList.get(i).getNumber() > Value1 &&
                       LCCSearchList.get(i).getNumber() < Value2)
                               list.add(i);
                }
            }
        } catch (NumberFormatException ex) {
            ;
        }

        // Callers must test for the -1 sentinel before using the entries as indices.
        if(list.size() > 0)
            return list.toArray();
        else
            return new Object[] {-1};
    }
    
    /**
     * Same operator codes as findLCC, compared through Calendar.compareTo; equality across all
     * matches here is kept without a break.
     */
    public static Object[] findLCCDate(int Oper1,Calendar Value1,Calendar Value2)throws GlobalError{
        int Size = LCCSearchList.size();
        if(Size == 0) return new Object[] {-1};

        LinkedList<Integer> list = new LinkedList<Integer>();
            if(Oper1 == 0){
                for(int i=0; i<Size; i++){
                    // Calendar.compareTo compares instants in milliseconds, so time-of-day fields
                    // count; a Value1 from getDate has them cleared to midnight.
                    if(LCCSearchList.get(i).getDate().compareTo(Value1) == 0){
                        list.add(i);
                    }
                }
            }else if(Oper1 == 1){
                for(int i=0; i<Size; i++){
                    if(LCCSearchList.get(i).getDate().compareTo(Value1) < 0){
                        list.add(i);
                    }
                }
            }else if(Oper1 == 2){
                for(int i=0; i<Size; i++){
                    if(LCCSearchList.get(i).getDate().compareTo(Value1) >0){
                        list.add(i);
                    }
                }
            }else if(Oper1 == 3){
                for(int i=0; i<Size; i++){
                    if(LCCSearchList.get(i).getDate().compareTo(Value1) != 0){
                        list.add(i);
                    }
                }
            }
            else if(Oper1 == 4){
                for(int i=0; i<Size; i++){
                    // Both bounds are exclusive, so an LCC dated exactly Value1 or Value2 is left
                    // out.
                    if(LCCSearchList.get(i).getDate().compareTo(Value1) > 0 &&
                       LCCSearchList.get(i).getDate().compareTo(Value2) < 0)
                               list.add(i);
                }
            }
       

        if(list.size() > 0)
            return list.toArray();
        else
            return new Object[] {-1};
    }
    
    /**
     * Same operator codes and -1 sentinel as findLCCDate, applied to each record's getInstDate;
     * equality here also collects every match.
     */
    public static Object[] findInstDate(int Oper1,Calendar Value1,Calendar Value2)throws GlobalError{
        int Size = LCCSearchList.size();
        if(Size == 0) return new Object[] {-1};

        LinkedList<Integer> list = new LinkedList<Integer>();
            if(Oper1 == 0){
                for(int i=0; i<Size; i++){
                    if(LCCSearchList.get(i).getInstDate().compareTo(Value1) == 0){
                        list.add(i);
                    }
                }
            }else if(Oper1 == 1){
                for(int i=0; i<Size; i++){
                    if(LCCSearchList.get(i).getInstDate().compareTo(Value1) < 0){
                        list.add(i);
                    }
                }
            }else if(Oper1 == 2){
                for(int i=0; i<Size; i++){
                    if(LCCSearchList.get(i).getInstDate().compareTo(Value1) >0){
                        list.add(i);
                    }
                }
            }else if(Oper1 == 3){
                for(int i=0; i<Size; i++){
                    if(LCCSearchList.get(i).getInstDate().compareTo(Value1) != 0){
                        list.add(i);
                    }
                }
            }
            else if(Oper1 == 4){
                for(int i=0; i<Size; i++){
                    if(LCCSearchList.get(i).getInstDate().compareTo(Value1) > 0 &&
                       LCCSearchList.get(i).getInstDate().compareTo(Value2) < 0)
                               list.add(i);
                }
            }
       

        if(list.size() > 0)
            return list.toArray();
        else
            return new Object[] {-1};
    }
    
    /**
     * Same operator codes, exclusive bounds and -1 sentinel as findLCC, applied to getInstAmount.
     * Code 0 uses exact double equality and returns only the first equal record.
     */
    public static Object[] findInstAmount(int Oper1,double Value1,double Value2){
        int Size = LCCSearchList.size();
        if(Size == 0) return new Object[] {-1};

        LinkedList<Integer> list = new LinkedList<Integer>();
        try {
            if(Oper1 == 0){
                for(int i=0; i<Size; i++){
                    if(Value1 == LCCSearchList.get(i).getInstAmount()){
                        list.add(i);
                        break;
                    }
                }
            }else if(Oper1 == 1){
                for(int i=0; i<Size; i++){
                    if(Value1 > LCCSearchList.get(i).getInstAmount()){
                        list.add(i);
                    }
                }
            }else if(Oper1 == 2){
                for(int i=0; i<Size; i++){
                    if(Value1 < LCCSearchList.get(i).getInstAmount()){
                        list.add(i);
                    }
                }
            }else if(Oper1 == 3){
                for(int i=0; i<Size; i++){
                    if(Value1 != LCCSearchList.get(i).getInstAmount()){
                        list.add(i);
                    }
                }
            }
            else if(Oper1 == 4){
                for(int i=0; i<Size; i++){
                    if(LCCSearchList.get(i).getInstAmount() > Value1 &&
                       LCCSearchList.get(i).getInstAmount() < Value2)
                               list.add(i);
                }
            }
        } catch (NumberFormatException ex) {
            ;
        }

        if(list.size() > 0)
            return list.toArray();
        else
            return new Object[] {-1};
    }
    
    /**
     * Same codes, bounds and -1 sentinel as findLCC, applied to getInstNumber; code 0 returns only
     * the first equal record.
     */
    public static Object[] findInstNumber(int Oper1,int Value1,int Value2){
        int Size = LCCSearchList.size();
        if(Size == 0) return new Object[] {-1};

        LinkedList<Integer> list = new LinkedList<Integer>();
        try {
            if(Oper1 == 0){
                for(int i=0; i<Size; i++){
                    if(Value1 == LCCSearchList.get(i).getInstNumber()){
                        list.add(i);
                        break;
                    }
                }
            }else if(Oper1 == 1){
                for(int i=0; i<Size; i++){
                    if(Value1 > LCCSearchList.get(i).getInstNumber()){
                        list.add(i);
                    }
                }
            }else if(Oper1 == 2){
                for(int i=0; i<Size; i++){
                    if(Value1 < LCCSearchList.get(i).getInstNumber()){
                        list.add(i);
                    }
                }
            }else if(Oper1 == 3){
                for(int i=0; i<Size; i++){
                    if(Value1 != LCCSearchList.get(i).getInstNumber()){
                        list.add(i);
                    }
                }
            }
            else if(Oper1 == 4){
                for(int i=0; i<Size; i++){
                    if(LCCSearchList.get(i).getInstNumber() > Value1 &&
                       LCCSearchList.get(i).getInstNumber() < Value2)
                               list.add(i);
                }
            }
        } catch (NumberFormatException ex) {
            ;
        }

        if(list.size() > 0)
            return list.toArray();
        else
            return new Object[] {-1};
    }
    
      /**
       * Returns at most one index: the first record whose instpayee contains Value1 as a
       * case-sensitive substring. Returns -1 when none does or the list is empty.
       */
      public static Object[] findInstPayee(String Value1){
        int Size = LCCSearchList.size();
        if(Size == 0) return new Object[] {-1};

        LinkedList<Integer> list = new LinkedList<Integer>();
        
                for(int i=0; i<Size; i++){
                    if(LCCSearchList.get(i).instpayee.contains(Value1)){
                        list.add(i);
                        break;
                    }
                }

        if(list.size() > 0)
            return list.toArray();
        else
            return new Object[] {-1};
    }
    
    /**
     * Same first-hit substring search as findInstPayee, on payeesaccount.
     */
    public static Object[] findPayeeAc (String Value1){
        int Size = LCCSearchList.size();
        if(Size == 0) return new Object[] {-1};

        LinkedList<Integer> list = new LinkedList<Integer>();
        
                for(int i=0; i<Size; i++){
                    if(LCCSearchList.get(i).payeesaccount.contains(Value1)){
                        list.add(i);
                        break;
                    }
                }

        if(list.size() > 0)
            return list.toArray();
        else
            return new Object[] {-1};
    }
    
        /**
         * Same first-hit substring search, on instbank. Unlike genReport's equals test, a partial
         * short name also matches here.
         */
        public static Object[] findInstBank(String Value1){
        int Size = LCCSearchList.size();
        if(Size == 0) return new Object[] {-1};

        LinkedList<Integer> list = new LinkedList<Integer>();
        
                for(int i=0; i<Size; i++){
                    if(LCCSearchList.get(i).instbank.contains(Value1)){
                        list.add(i);
                        break;
                    }
                }

        if(list.size() > 0)
            return list.toArray();
        else
            return new Object[] {-1};
    }
    
    /**
     * Reloads LCCSearchList from lccreport.txt, the file wLCCReport appends to. Clearing the list
     * and the tblRecords rows first keeps repeated calls from piling up duplicates.
     * DataInputStream.readUTF reads the same length-prefixed format that RandomAccessFile.writeUTF
     * writes, and the loop runs while unread bytes remain. When the file is absent, both stay
     * empty.
     */
    public static void findAll(){
        tblRecords.setNumRows(0);
        LCCSearchList.clear();
        DataInputStream file_local = null;
        brdata = new File("lccreport.txt");
        if(brdata.exists()){
        try {
            file_local = new DataInputStream(new FileInputStream(brdata));
            while(file_local.available() > 0){
                LCCSearchList.add(new LCC(file_local.readUTF()));
            }
        } catch (FileNotFoundException ex) {
            Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                file_local.close();
            } catch (IOException ex) {
                Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        }
        
    }
    
    /**
     * Parses a day.month.year string into a Calendar; the dot is escaped because split takes a
     * regex. Anything other than three parts throws GlobalError, while a non-numeric part makes
     * Integer.valueOf throw NumberFormatException instead.
     */
    public static Calendar getDate(String date) throws GlobalError{
      String[] str = date.split("\\.");
      if(str.length != 3)
          throw new GlobalError("dateerror");
      Calendar d = Calendar.getInstance();
      // Clearing zeroes the time fields, so two calls on the same string give equal Calendars and
      // compareTo in the find methods sees only the date.
      d.clear();
      // Calendar months start at 0, so a month part of 3 becomes 2.
      d.set(Integer.valueOf(str[2]), Integer.valueOf(str[1]) - 1, Integer.valueOf(str[0]));
      return d;
    }
}
