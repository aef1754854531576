/*
 * Builds a balance sheet as of a cut-off date by summing acc_journal lines per account from a
 * fixed start date up to that cut-off. Cash 10 and stock 20 make up the assets. Capital 55, the
 * running profit computed as in LabaRugi, and debt 45 make up the other side, and both totals are
 * returned with the parts.
 */
package obtatia.acc;

import java.sql.ResultSet;
import java.sql.SQLException;

import obtatia.db.connDb;
import obtatia.help.XSHelp;

public class Neraca extends connDb {
    XSHelp xhelp = new XSHelp();
    
    String qry = "";
    public static void main(String[] args) {
        System.out.println("ObtaTia");
    }
    public String[] rekap(String dbname, String th, String bl, String tg) throws SQLException, ClassNotFoundException{
        String[] lic = null;
        String wd="";
        // If any of year, month or day is null the cut-off is today. Otherwise it is the last day
        // of month bl, found as the day before the first of the next month, and tg plays no
        // further part.
        if(th==null || bl==null || tg==null){
            wd = "CURRENT_DATE";
        }else{
            String sbln = "";
            int ithn = Integer.parseInt(th);
            // Month 12 of year N rolls over to "01" of N+1, so a December cut-off is the day
            // before the first of January.
            if(bl.equals("12")){
                sbln = "01";
                ithn++;
            }else{
                int ibln = Integer.parseInt(bl)+1;
                sbln = Integer.toString(ibln);
            }

            wd="DATE('"+sbln+"-01-"+ithn+"')-1";
        }
        
        // Asset balances are debits minus credits and the others credits minus debits. Example:
        // kas 500 and persediaan 300 give aktiva 800, while modal 600, laba 150 and hutang 50 give
        // pasiva 800.
        qry = "SELECT to_char(kasdebet-kaskredit,'999,999,999,999,999') AS kas, "
                + "to_char(persediaandebet-persediaankredit,'999,999,999,999,999') AS persediaan, "
                + "to_char(modalkredit-modaldebet,'999,999,999,999,999') AS modal, "
                + "to_char((pendapatan-hpp)-(biaya+pajak+admin),'999,999,999,999,999') AS laba, "
                + "to_char(hutangkredit-hutangdebet,'999,999,999,999,999') AS hutang, to_char((kasdebet-kaskredit)+(persediaandebet-persediaankredit),'999,999,999,999,999') AS aktiva, "
                + "to_char((modalkredit-modaldebet)+((pendapatan-hpp)-(biaya+pajak+admin))+(hutangkredit-hutangdebet),'999,999,999,999,999') AS pasiva "
                + "FROM ("
                + "SELECT "
                   + "(SELECT (SUM(CASE WHEN ktgr='debet' AND akun='10' AND tgl BETWEEN '01-01-2025' AND "+wd+" THEN jumlah ELSE 0 END)) FROM acc_journal) AS kasdebet, "
                   + "(SELECT (SUM(CASE WHEN ktgr='kredit' AND akun='10' AND tgl BETWEEN '01-01-2025' AND "+wd+" THEN jumlah ELSE 0 END)) FROM acc_journal) AS kaskredit, "
                   + "(SELECT (SUM(CASE WHEN ktgr='debet' AND akun='20' AND tgl BETWEEN '01-01-2025' AND "+wd+" THEN jumlah ELSE 0 END)) FROM acc_journal) AS persediaandebet, "
                   + "(SELECT (SUM(CASE WHEN ktgr='kredit' AND akun='20' AND tgl BETWEEN '01-01-2025' AND "+wd+" THEN jumlah ELSE 0 END)) FROM acc_journal) AS persediaankredit, "
                   + "(SELECT (SUM(CASE WHEN ktgr='debet' AND akun='55' AND tgl BETWEEN '01-01-2025' AND "+wd+" THEN jumlah ELSE 0 END)) FROM acc_journal) AS modaldebet, "
                   + "(SELECT (SUM(CASE WHEN ktgr='kredit' AND akun='55' AND tgl BETWEEN '01-01-2025' AND "+wd+" THEN jumlah ELSE 0 END)) FROM acc_journal) AS modalkredit, "
                   + "(SELECT (SUM(CASE WHEN ktgr='kredit' AND akun='65' AND tgl BETWEEN '01-01-2025' AND "+wd+" THEN jumlah ELSE 0 END)) FROM acc_journal) AS pendapatan, "
                   + "(SELECT (SUM(CASE WHEN ktgr='debet' AND akun='70' AND tgl BETWEEN '01-01-2025' AND "+wd+" THEN jumlah ELSE 0 END)) FROM acc_journal) AS hpp, "
                   + "(SELECT (SUM(CASE WHEN ktgr='debet' AND akun='75' AND tgl BETWEEN '01-01-2025' AND "+wd+" THEN jumlah ELSE 0 END)) FROM acc_journal) AS biaya, "
                   + "(SELECT (SUM(CASE WHEN ktgr='debet' AND akun IN ('85','88','89') AND tgl BETWEEN '01-01-2025' AND "+wd+" THEN jumlah ELSE 0 END)) FROM acc_journal) AS admin, "
                   + "(SELECT (SUM(CASE WHEN ktgr='debet' AND akun='95' AND tgl BETWEEN '01-01-2025' AND "+wd+" THEN jumlah ELSE 0 END)) FROM acc_journal) AS pajak, "
                   + "(SELECT (SUM(CASE WHEN ktgr='debet' AND akun='45' AND tgl BETWEEN '01-01-2025' AND "+wd+" THEN jumlah ELSE 0 END)) FROM acc_journal) AS hutangdebet, "
                   + "(SELECT (SUM(CASE WHEN ktgr='kredit' AND akun='45' AND tgl BETWEEN '01-01-2025' AND "+wd+" THEN jumlah ELSE 0 END)) FROM acc_journal) AS hutangkredit "
                   + ") a";
        
        // No placeholders are bound; the single result row is read once after next().
        ResultSet rset = listData(dbname, qry);
        rset.next();
        lic = new String[] {xhelp.angkaReplaceKomaToTitik(rset.getString(1)),//kas
            xhelp.angkaReplaceKomaToTitik(rset.getString(2)),//persediaan
            xhelp.angkaReplaceKomaToTitik(rset.getString(3)),//modal
            xhelp.angkaReplaceKomaToTitik(rset.getString(4)),//laba
            xhelp.angkaReplaceKomaToTitik(rset.getString(5)),//hutang
            xhelp.angkaReplaceKomaToTitik(rset.getString(6)),//aktiva
            xhelp.angkaReplaceKomaToTitik(rset.getString(7)),//pasiva
        };
        return lic;
        
    }
}
