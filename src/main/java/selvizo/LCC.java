/*
 * Holds one record as eleven string fields and converts it to and from its other forms. It can be
 * built empty, from an array, from a Vector, or from one comma-separated line. getDiskData writes
 * that line in the same field order the String constructor reads back. Numbers and dd.mm.yyyy
 * dates are parsed only when requested, and the table-row methods pick different column subsets,
 * with the amount formatted by GlobalClass.frmt.
 */
package selvizo;

import java.util.Calendar;
import java.util.Vector;

public class LCC {
    
    public LCC() {
        number="";
        date="";
        instbank="";
        instpayee="";
        instdate="";
        instamount="";
        instnumber="";
        payeesaccount="";
        // A new record starts with status "Pending" and every other field empty.
        lccstatus="Pending";
        remarks="";
        suspacc="";
    }
    
    public LCC(Object[] arr) {
        number=(String)arr[0];
        date=(String)arr[1];
        instbank=(String)arr[2];
        instpayee=(String)arr[3];
        instdate=(String)arr[4];
        instamount=(String)arr[5];
        instnumber=(String)arr[6];
        payeesaccount=(String)arr[7];
        lccstatus=(String)arr[8];
        remarks=(String)arr[9];
        suspacc=(String)arr[10];
    }
    
    /**
     * Reads only the first nine items; remarks and suspacc start empty.
     */
    public LCC(Vector x) {
        number=(String)x.get(0);
        date=(String)x.get(1);
        instbank=(String)x.get(2);
        instpayee=(String)x.get(3);
        instdate=(String)x.get(4);
        instamount=(String)x.get(5);
        instnumber=(String)x.get(6);
        payeesaccount=(String)x.get(7);
        lccstatus=(String)x.get(8);
        remarks="";
        suspacc="";
    }
    
    /**
     * Needs at least eleven comma-separated pieces, and a field containing a comma would shift
     * every later field.
     */
    public LCC(String s) {
        String arr[]=s.split(",");
        number=arr[0];
        date=arr[1];
        instbank=arr[2];
        instpayee=arr[3];
        instdate=arr[4];
        instamount=arr[5];
        instnumber=arr[6];
        payeesaccount=arr[7];
        lccstatus=arr[8];
        remarks=arr[9];
        suspacc=arr[10];
    }
    
    public int getNumber() {
        // Integer.valueOf throws NumberFormatException on non-numeric text, including the empty
        // default.
        return Integer.valueOf(number);
    }
    
    public int getInstNumber() {
        return Integer.valueOf(instnumber);
    }
    
    public double getInstAmount() {
        return Double.valueOf(instamount);
    }
    
    public Calendar getDate() throws GlobalClass.GlobalError {
        // The pieces are day, month and year, and a string without exactly two dots is rejected
        // here.
        String s[]=date.split("\\.");
        if (s.length!=3)
            throw new GlobalClass.GlobalError("Invalid date. Format dd.mm.yyyy");
        Calendar cal=Calendar.getInstance();        
        // clear() zeroes the time fields, so only the date remains and records compare by day.
        cal.clear();
        // Calendar months count from zero, so month "07" becomes 6.
        cal.set(Integer.valueOf(s[2]), Integer.valueOf(s[1]) - 1, Integer.valueOf(s[0]));
        return cal;
    }
    
    public Calendar getInstDate() {
        // Unlike getDate, there is no piece-count check; a malformed string fails on the index or
        // the number parse instead.
        String s[]=instdate.split("\\.");
        Calendar cal=Calendar.getInstance();        
        cal.clear();
        cal.set(Integer.valueOf(s[2]), Integer.valueOf(s[1]) - 1, Integer.valueOf(s[0]));
        return cal;
    }
    
    public Object[] getTableData() {
        // Eight columns, without status, remarks or suspacc.
        return new Object[] {number, date, instbank, instpayee, instdate, GlobalClass.frmt.format(Double.valueOf(instamount)), instnumber, payeesaccount};
    }
    
    public Object[] getRTableData() {
        // Drops date and payee account, and adds status and remarks.
        return new Object[] {number, instbank, instpayee, instdate, GlobalClass.frmt.format(Double.valueOf(instamount)), instnumber, lccstatus, remarks};
    }
    
    public Object[] getRecordTbl() {
        return new Object[] {number, date, instbank, instpayee, instdate, GlobalClass.frmt.format(Double.valueOf(instamount)), instnumber, payeesaccount, lccstatus, remarks};
    }
    
    public String getCoveringLetterData() {
        // Pads fields to widths 5, 7, 14 and 24 between bars, giving aligned text lines.
        return "|"+GlobalClass.strfixedlen(number, 5)+"|"+GlobalClass.strfixedlen(instnumber, 7)+"| "+GlobalClass.strfixedlen(instamount, 14)+"| "+GlobalClass.strfixedlen(instpayee, 24);
    }
    
    public String getDiskData() {//number, date, instbank, instpayee, instdate, instamount, instnumber, payeesaccount, lccstatus, remarks, suspacc
        // Field order matches the String constructor, and the newline ends one record.
        return number+','+date+','+instbank+','+instpayee+','+instdate+','+instamount+','+instnumber+','+payeesaccount+','+lccstatus+','+remarks+','+suspacc+'\n';
    }
    
    public String number;
    public String date;
    public String instbank;
    public String instpayee;
    public String instdate;
    public String instamount;
    public String instnumber;
    public String payeesaccount;
    public String lccstatus;
    public String remarks;
    public String suspacc;
}
