/*
 * Reports on one account's ledger, by default cash account 10. list returns its journal lines in a
 * date range. rekap gives opening and closing balances around a month plus the debits, credits and
 * net movement in that range. Both build SQL on acc_journal and rely on listData, SizeRow and
 * SqlWhereDate from connDb.
 */
package obtatia.acc;

import java.sql.ResultSet;
import java.sql.SQLException;

import obtatia.db.connDb;
import obtatia.help.XSHelp;

public class Kas extends connDb {
    XSHelp xhelp = new XSHelp();
    
    String qry = "";
    public static void main(String[] args) {
        System.out.println("ObtaTia");
    }
    public String[][] list(String dbname, String idakun, String th, String bl, String tg) throws SQLException, ClassNotFoundException{
        //Filter
        String wh="";
        String[] prm = {};
        // With no account the filter is fixed to cash, '10', and no parameter is bound.
        if(idakun != null){
            wh = "akun = ? AND";
            prm = new String[]{idakun};
        }else{
            wh ="akun = '10' AND";
        }
        qry = "SELECT idtrans, journal, idjournal, to_char(tgl,'DD/MM/YYYY'), COALESCE(ket,''), to_char(COALESCE(jumlah,'0'),'999,999,999,999,999'), COALESCE(ktgr,'debet'), profil.nama "
                + "FROM acc_journal INNER JOIN profil ON acc_journal.petugas = profil.nik WHERE "+wh+" "+SqlWhereDate("tgl", tg, bl, th)+" ORDER BY tgl, xcreated";
                 
        // Each row is replaced by 8 entries: idtrans, journal, idjournal, DD/MM/YYYY date, note,
        // amount, side and officer name.
        String[][] lic = new String[SizeRow(dbname, qry, prm)][10];
        String[] lic1 = null;
        ResultSet rset = null;
        int in=0;
        rset = listData(dbname, qry, prm);
        while (rset.next()){
            lic1 = new String[] {rset.getString(1), //idtrans
                rset.getString(2), //journal
                rset.getString(3), //idjournal
                rset.getString(4),//tgl
                rset.getString(5),//ket,
                xhelp.angkaReplaceKomaToTitik(rset.getString(6)),//jumlah
                rset.getString(7),//ktgr
                rset.getString(8)//namapetugas,
                  
            };
            lic[in] = lic1;
            in++;
        }        
        return lic;
    }
    
    public String[] rekap(String dbname, String idakun, String th, String bl, String tg) throws SQLException, ClassNotFoundException{
        String[] lic = null;
        // th and bl must be numeric strings: parseInt throws NumberFormatException otherwise, and
        // a null bl throws NullPointerException.
        if(idakun == null){
            idakun = "10";
        }
        
        String sbln ="";
        int ithn = Integer.parseInt(th);
        // Works out the month after bl for the closing balance: month 12 of year N becomes "01" of
        // N+1, while month 3 becomes "4" with no leading zero.
        if(bl.equals("12")){
            sbln="01";
            ithn++;
        }else{
            int ibln = Integer.parseInt(bl)+1;
            sbln=Integer.toString(ibln);
        }        
        
        // Opening balance is debits minus credits dated up to the day before the first of month
        // bl; closing balance is the same up to the day before the first of the next month. masuk
        // and keluar are summed over the SqlWhereDate range, and saldo is masuk minus keluar.
        qry = "SELECT to_char(saldoawal,'999,999,999,999,999') AS saldoawal, to_char(saldoakhir,'999,999,999,999,999') AS saldoakhir,  to_char(masuk,'999,999,999,999,999') AS jumlahdebet, to_char(keluar,'999,999,999,999,999') AS jumlahkredit, "
                    + "to_char(masuk-keluar,'999,999,999,999,999') AS saldo FROM ("
                   + "SELECT "
                   + "(SELECT (SUM(CASE WHEN ktgr='debet' AND akun=? AND tgl <= DATE('"+bl+"-01-"+th+"')-1 THEN jumlah ELSE 0 END)"
                   + " - "
                   + "SUM(CASE WHEN ktgr='kredit' AND akun=? AND tgl <= DATE('"+bl+"-01-"+th+"')-1 THEN jumlah ELSE 0 END)"
                   + ") AS sld FROM acc_journal) AS saldoawal, "
                   + "(SELECT ("
                + "SUM(CASE WHEN ktgr='debet' AND akun=? AND tgl <= DATE('"+sbln+"-01-"+ithn+"')-1 THEN jumlah ELSE 0 END)"
                   + " - "
                   + "SUM(CASE WHEN ktgr='kredit' AND akun=? AND tgl <= DATE('"+sbln+"-01-"+ithn+"')-1 THEN jumlah ELSE 0 END)"
                    + ") AS slda FROM acc_journal) AS saldoakhir, "
                   + "(SELECT COALESCE(SUM(jumlah),'0') FROM acc_journal WHERE ktgr='debet' AND akun=? AND "+SqlWhereDate("tgl", tg, bl, th)+") AS masuk, "
                   + "(SELECT COALESCE(SUM(jumlah),'0') FROM acc_journal WHERE ktgr='kredit' AND akun=? AND "+SqlWhereDate("tgl", tg, bl, th)+") AS keluar "
                   + ") a";
        
        // Six placeholders, each bound to the account code, matching their order of appearance in
        // the query.
        ResultSet rset = listData(dbname, qry, idakun, idakun, idakun, idakun, idakun, idakun);
        rset.next();
        lic = new String[] {xhelp.angkaReplaceKomaToTitik(rset.getString(1)),//saldoawal
            xhelp.angkaReplaceKomaToTitik(rset.getString(2)),//saldoakhir
            xhelp.angkaReplaceKomaToTitik(rset.getString(3)),//masuk(debet)
            xhelp.angkaReplaceKomaToTitik(rset.getString(4)),//keluar(kredit)
            xhelp.angkaReplaceKomaToTitik(rset.getString(5))//saldo
        };
        return lic;
        
    }
}
