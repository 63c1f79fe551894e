/*
 * Holds one bank's details; getTableData returns them in tblBankData's column order, with only
 * addr1 as Address.
 */
package selvizo;

public class Bank {

    public int id;

    public String name,branch,addr1,addr2,addr3,tele,email,ifsc,susacc,pincode,shortname;

    public Object[] getTableData() {
        
        return new Object[]{name,addr1,branch,tele,
                                     email,ifsc,susacc,pincode,shortname};
    }

}
