/*
 * Computes an income statement for the SqlWhereDate range from per-account sums in acc_journal.
 * Returns seven formatted amounts: revenue, cost of goods, overhead, admin, tax, gross profit and
 * net profit.
 */
package obtatia.acc;

import java.sql.ResultSet;
import java.sql.SQLException;

import obtatia.db.connDb;
import obtatia.help.XSHelp;

public class LabaRugi extends connDb {
    XSHelp xhelp = new XSHelp();
    
    String qry = "";
    public static void main(String[] args) {
        System.out.println("ObtaTia");
    }
    public String[] rekap(String dbname, String th, String bl, String tg) throws SQLException, ClassNotFoundException{
        String[] lic = null;
        // Revenue is credits to 65; cost of goods, overhead and tax are debits to 70, 75 and 95;
        // admin is debits to 85, 88 and 89. Example: 1,000,000 revenue, 600,000 cost, 100,000
        // overhead, 50,000 admin and 10,000 tax give 400,000 gross and 240,000 net.
        qry = "SELECT to_char(pendapatan,'999,999,999,999,999') AS pendapatan, to_char(hpp,'999,999,999,999,999') AS hpp, to_char(biaya,'999,999,999,999,999') AS biaya, "
                + "to_char(admin,'999,999,999,999,999') AS admin, to_char(pajak,'999,999,999,999,999') AS pajak, "
                + "to_char(pendapatan-hpp,'999,999,999,999,999') AS labakotor, "
                + "to_char((pendapatan-hpp)-(biaya+pajak+admin),'999,999,999,999,999') AS lababersih "
                + "FROM ("
                   + "SELECT "
                   + "(SELECT COALESCE(SUM(jumlah),'0') FROM acc_journal WHERE ktgr='kredit' AND akun='65' AND "+SqlWhereDate("tgl", tg, bl, th)+") AS pendapatan, "
                   + "(SELECT COALESCE(SUM(jumlah),'0') FROM acc_journal WHERE ktgr='debet' AND akun='70' AND "+SqlWhereDate("tgl", tg, bl, th)+") AS hpp,  "
                   + "(SELECT COALESCE(SUM(jumlah),'0') FROM acc_journal WHERE ktgr='debet' AND akun='75' AND "+SqlWhereDate("tgl", tg, bl, th)+") AS biaya, "
                   + "(SELECT COALESCE(SUM(jumlah),'0') FROM acc_journal WHERE ktgr='debet' AND akun IN ('85','88','89') AND "+SqlWhereDate("tgl", tg, bl, th)+") AS admin, "
                   + "(SELECT COALESCE(SUM(jumlah),'0') FROM acc_journal WHERE ktgr='debet' AND akun='95' AND "+SqlWhereDate("tgl", tg, bl, th)+") AS pajak "
                   + ") a";
                   
        
        // No placeholders are bound; the query yields one row, which next() moves onto.
        ResultSet rset = listData(dbname, qry);
        rset.next();
        lic = new String[] {xhelp.angkaReplaceKomaToTitik(rset.getString(1)),//pendapatan
            xhelp.angkaReplaceKomaToTitik(rset.getString(2)),//hpp
            xhelp.angkaReplaceKomaToTitik(rset.getString(3)),//biaya
            xhelp.angkaReplaceKomaToTitik(rset.getString(4)),//admin
            xhelp.angkaReplaceKomaToTitik(rset.getString(5)),//pajak
            xhelp.angkaReplaceKomaToTitik(rset.getString(6)),//labakotor
            xhelp.angkaReplaceKomaToTitik(rset.getString(7)),//lababersih
        };
        return lic;
        
    }
}
