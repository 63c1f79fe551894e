package selvizo;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.LinkedList;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.table.DefaultTableModel;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class GlobalClass
{
    // Shared by updateBranch and updateBanks. Each call reassigns both fields, so the last call
    // wins.
    public static File              brdata;
    public static RandomAccessFile  file;
    static public class  Bank
    {
        public int             id;
        public String          name;
        public String          branch;
        public String          addr1;
        public String          addr2;
        public String          addr3;
        public String          tele;
        public String          email;
        public String          ifsc;
        public String          susacc;
        public String          pincode;
        public String          shortname;
        /**
         * The column order must match the headers of tblBankData.
         */
        public Object[] getTableData()
        {
            return new Object[]{name,addr1,branch,tele,email,ifsc,susacc,pincode,shortname};
        }
    };
    static public class  LCC
    {
        public String  number;
        public String  date;
        public String  instbank;
        public String  instpayee;
        public String  instdate;
        public String  instamount;
        public String  instnumber;
        public String  payeesaccount;
        public String  lccstatus;
        public String  remarks;
        public LCC()
        {
            number         =   "";
            date           =   "";
            instbank       =   "";
            instpayee      =   "";
            instdate       =   "";
            instamount     =   "";
            instnumber     =   "";
            payeesaccount  =   "";
            lccstatus      =   "";
            remarks        =   "";
        }
        /**
         * x must hold at least nine String elements, indexed 0 to 8, in this order. remarks is not
         * taken from the vector.
         */
        public LCC(Vector x)
        {
            number         =   (String)x.get(0);
            date           =   (String)x.get(1);
            instbank       =   (String)x.get(2);
            instpayee      =   (String)x.get(3);
            instdate       =   (String)x.get(4);
            instamount     =   (String)x.get(5);
            instnumber     =   (String)x.get(6);
            payeesaccount  =   (String)x.get(7);
            lccstatus      =   (String)x.get(8);
            remarks        =   ""             ;
        }
    }
    // Returns len dashes, or an empty string when len is zero or negative.
    public static String strund(int len)
    {
        String          str     =   "";
        for (int i = 0; i < len; i++)
        {
            str =  str + "-";
        }
        return str;
    }
    // Pads with spaces or truncates so the result is exactly len characters.
    public static String strfixedlen(String x,int len)
    {
        int i = 0;
        for (i = x.length(); i < len; i++)
        {
            x=x+" ";
        }
        // i only equals len when the input was no longer than len. For example, "ab" with len 4
        // gives "ab  ". With "abcdef" and len 4, the loop never runs, so i stays 6 and the result
        // is "abcd".
        if (i == len)
        {
            return x;
        }
        else
        {
            return x.substring(0, len);
        }
    }
    // bnk indexes BankList and must be between 0 and size-1. Every field used on both sides must
    // be non-null, or strfixedlen throws. Each framed row is 1+43+1+32+1 = 78 characters wide,
    // while the strund rules are only 76 dashes.
    public static String getCoveringLetter(int bnk)
    {
        String          str     =   new String(
"\n" +
strund(76) + "\n" +
"|" + strfixedlen(GlobalClass.BankList.get(bnk).name    , 43) + "|" + strfixedlen(branch_details.name    , 32) + "|\n" +
"|" + strfixedlen(GlobalClass.BankList.get(bnk).branch    , 43) + "|" + strfixedlen(branch_details.branch    , 32) + "|\n" +
"|" + strfixedlen(GlobalClass.BankList.get(bnk).addr1    , 43) + "|" + strfixedlen(branch_details.addr1    , 32) + "|\n" +
"|" + strfixedlen(GlobalClass.BankList.get(bnk).addr2    , 43) + "|" + strfixedlen(branch_details.addr2    , 32) + "|\n" +
"|" + strfixedlen(GlobalClass.BankList.get(bnk).addr3    , 43) + "|" + strfixedlen(branch_details.addr3    , 32) + "|\n" +
"|" + strfixedlen(GlobalClass.BankList.get(bnk).pincode  , 43) + "|" + strfixedlen(branch_details.pincode  , 32) + "|\n" +
"|" + strfixedlen(""                        , 43) + "|" + strfixedlen(branch_details.ifsc     , 32) + "|\n" +
"|" + strfixedlen(""                        , 43) + "|" + strfixedlen(branch_details.susacc   , 32) + "|\n" +
strund(76) + "\n\n" +
"We hand you herewith the following instruments for realisation and send the\n" +
"proceeds as per the instruction given below\n" +
"                           Instruction\n" +
"                           -----------\n\n\n\n\n\n\n\n" +
"------------------------------------------------------------------------------\n");
        return str;
    }
    public static String[] getShortCode()
    {
        // The array is positioned like BankList, so index i in the result matches BankList.get(i)
        // and the bnk argument of getCoveringLetter.
        String []lst = new String[GlobalClass.BankList.size()];
        for(int i=0;i < GlobalClass.BankList.size();i++)
        {
            lst[i] = GlobalClass.BankList.get(i).shortname;
        }
        return lst;
    }
    public static int                 bankprimarykey = 0;
    public static LinkedList<LCC>     LCCList        = new LinkedList();
    public static LinkedList<Bank>    BankList       = new LinkedList();
    public static Bank                branch_details = new Bank();
    public static int                 Count          = 0;
    public static DefaultTableModel   tblBankData    = new DefaultTableModel(new String[]{"Name","Address","Branch","Telephone","email","IFSC","Suspence","Pin","Short Name"},0);
    public static void updateBranch()
    {
        try 
        {
            brdata      = new File("branch.txt"); 
            // If the file is missing it is only created, and branch_details keeps null fields.
            // getCoveringLetter needs them to be non-null.
            if (brdata.exists())
            {
                file = new RandomAccessFile("branch.txt", "r");
                // The eleven fields are read in the same fixed order that updateBanks uses, which
                // is alphabetical by field name. The order must match how the file was written. id
                // is never read from the file.
                branch_details.addr1    =file.readUTF();
                branch_details.addr2    =file.readUTF();
                branch_details.addr3    =file.readUTF();
                branch_details.branch   =file.readUTF();
                branch_details.email    =file.readUTF();
                branch_details.ifsc     =file.readUTF();
                branch_details.name     =file.readUTF();
                branch_details.pincode  =file.readUTF();
                branch_details.shortname=file.readUTF();
                branch_details.susacc   =file.readUTF();
                branch_details.tele     =file.readUTF();
                file.close();
            }
            else
            {
                brdata.createNewFile();
            }
            
        }
        catch (EOFException ex) 
        {
            // A short or empty branch file leaves branch_details partly filled, and the file is
            // then replaced by an empty one.
            brdata.delete();
            try {
                brdata.createNewFile();
            } catch (IOException ex1) {
                Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex1);
            }
        }
        catch (IOException ex)
        {
            Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    // Reads bank records until end of file; EOF ends the loop.
    public static void updateBanks()
    {
        int             count   =   0;
        try
        {
            brdata      = new File("banks.txt"); 
            if (brdata.exists())
            {
                file = new RandomAccessFile("banks.txt", "r");
                // Stops only by an EOFException from readUTF, so the catch below is the normal
                // exit. A record cut off partway is dropped, because addLast runs only after all
                // eleven fields are read.
                while (true) 
                {
                    Bank temp_b  =   new Bank();
                    temp_b.addr1    =file.readUTF();
                    temp_b.addr2    =file.readUTF();
                    temp_b.addr3    =file.readUTF();
                    temp_b.branch   =file.readUTF();
                    temp_b.email    =file.readUTF();
                    temp_b.ifsc     =file.readUTF();
                    temp_b.name     =file.readUTF();
                    temp_b.pincode  =file.readUTF();
                    temp_b.shortname=file.readUTF();
                    temp_b.susacc   =file.readUTF();
                    temp_b.tele     =file.readUTF();
                    // BankList is appended to and never cleared here, so calling updateBanks twice
                    // duplicates every bank.
                    BankList.addLast(temp_b);
                    count++;
                }
            }
            else
            {
                brdata.createNewFile();
            }
        } 
        catch (EOFException ex) 
        {
            // A count of zero means the file held no complete record. It is deleted and recreated
            // empty, and the RandomAccessFile opened above is not closed on this path.
            if (count == 0)
            {
                brdata.delete();
                try 
                {
                    brdata.createNewFile();
                } 
                catch (IOException ex1) 
                {
                    Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
            else
            {
                try 
                {
                    file.close();
                } 
                catch (IOException ex1) 
                {
                    Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(GlobalClass.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
